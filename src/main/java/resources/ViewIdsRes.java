/*
 * Holds view ids, copied from R.id into non-final static fields when the class loads, and each
 * field is named as its resource. button, card and toolbar equal the Ids fields of those names.
 * firstInput and secondInput do not.
 */
package resources;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ViewIdsRes {
  public static int appBar = R.id.appBar;
  public static int button = R.id.button;
  public static int card = R.id.card;
  public static int contentLayout = R.id.contentLayout;
  public static int firstInput = R.id.firstInput;
  public static int icon1 = R.id.icon1;
  public static int icon2 = R.id.icon2;
  public static int icon3 = R.id.icon3;
  public static int icon4 = R.id.icon4;
  public static int icon5 = R.id.icon5;
  public static int secondInput = R.id.secondInput;
  public static int text1 = R.id.text1;
  public static int text2 = R.id.text2;
  public static int text3 = R.id.text3;
  public static int text4 = R.id.text4;
  public static int text5 = R.id.text5;
  public static int toolbar = R.id.toolbar;
}
