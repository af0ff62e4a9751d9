/*
 * Copies layout ids into static fields that the wallet bindings inflate, each field a camelCase
 * form of its layout's name.
 */
package res;

import brarono.app.R;

/** The layout ids that the wallet bindings inflate. */
public final class Layout {
  /**
   * The fields are not final, so a lookup reads whatever value is current; a renamed layout needs
   * its right-hand side here changed too.
   */
  public static int amountFeeSheet = R.layout.amount_fee_sheet;
  public static int amountInput = R.layout.amount_input;
  public static int appBarScreen = R.layout.app_bar_screen;
  public static int clearableInput = R.layout.clearable_input;
  public static int codeInput = R.layout.code_input;
  public static int constraint = R.layout.constraint;
  public static int editInput = R.layout.edit_input;
  public static int feeForm = R.layout.fee_form;
  public static int flowHeader = R.layout.flow_header;
  public static int guidedIcons = R.layout.guided_icons;
  public static int iconPair = R.layout.icon_pair;
  public static int imageFrame = R.layout.image_frame;
  public static int inputLayout = R.layout.input_layout;
  public static int recyclerScreen = R.layout.recycler_screen;
  public static int switchLabel = R.layout.switch_label;
}
