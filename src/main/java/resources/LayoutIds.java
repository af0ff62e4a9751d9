/*
 * Holds layout ids, copied from R.layout into non-final static fields when the class loads. Its
 * button is a layout, unlike the view id Ids.button. Its filePicker differs from
 * Layouts.filePicker, which reads p13_file_picker.
 */
package resources;

import brarono.app.R;

/** The layout ids that the wallet bindings inflate. */
public final class LayoutIds {
  public static int barrierFlow = R.layout.barrier_flow;
  public static int button = R.layout.button;
  public static int detailCard = R.layout.detail_card;
  public static int expandableList = R.layout.expandable_list;
  public static int filePicker = R.layout.file_picker;
  public static int frameImage = R.layout.frame_image;
  public static int p2pPeer = R.layout.p2p_peer;
  public static int payTmAuto = R.layout.pay_tm_auto;
  public static int progressDetails = R.layout.progress_details;
  public static int textPair = R.layout.text_pair;
}
