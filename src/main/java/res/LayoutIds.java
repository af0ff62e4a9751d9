/*
 * Copies layout ids into static fields in two groups: one named exactly after its layouts, and one
 * in camelCase with the layout's prefix dropped.
 */
package res;

import brarono.app.R;

/** The layout ids that the wallet bindings inflate. */
public final class LayoutIds {
  /**
   * Field names match layout names letter for letter, so a search for either finds the other.
   */
  public static int bottom_sheet = R.layout.bottom_sheet;
  public static int bottom_sheet_button = R.layout.bottom_sheet_button;
  public static int brand_loading = R.layout.brand_loading;
  public static int flow_list = R.layout.flow_list;
  public static int linear_button = R.layout.linear_button;
  public static int progress_timer = R.layout.progress_timer;
  public static int scroll_cards = R.layout.scroll_cards;
  public static int toolbar_recycler = R.layout.toolbar_recycler;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int bottomSheetLayout = brarono.app.R.layout.p04_bottom_sheet_layout;
    /**
     * Each name here drops the p04_ prefix and camel-cases the rest, so search by the layout name
     * when tracing a field.
     */
    public static int buttonsText = brarono.app.R.layout.p04_buttons_text;
    public static int couponFragment = brarono.app.R.layout.p04_coupon_fragment;
    /**
     * couponOverBroadcast is the one field whose name does not follow its layout's name.
     */
    public static int couponOverBroadcast = brarono.app.R.layout.p04_coupon_ralda_rio;
    public static int frameButtons = brarono.app.R.layout.p04_frame_buttons;
    public static int image = brarono.app.R.layout.p04_image;
    public static int listLoading = brarono.app.R.layout.p04_list_loading;
    public static int lottieCard = brarono.app.R.layout.p04_lottie_card;
    public static int lottieSheet = brarono.app.R.layout.p04_lottie_sheet;
    public static int outcomesList = brarono.app.R.layout.p04_outcomes_list;
    public static int outcomesMatch = brarono.app.R.layout.p04_outcomes_match;
    public static int textItem = brarono.app.R.layout.p04_text_item;
}
