/*
 * Collects int values under names. Sixteen numbered fields hold literal values. Eleven named
 * fields copy layout references from the app's R.layout class when this class is first
 * initialised. All fields are public, static and reassignable.
 */
package app.res;

public final class ScreenLayouts {
    /**
     * These literals stay exactly as written and are not tied to any R entry, unlike the block
     * below.
     */
    public static int screenLayout1 = 2131558471;
    public static int screenLayout2 = 2131558487;
    public static int screenLayout3 = 2131558544;
    public static int screenLayout4 = 2131558588;
    public static int screenLayout5 = 2131558589;
    public static int screenLayout6 = 2131558590;
    public static int screenLayout7 = 2131558591;
    public static int screenLayout8 = 2131558592;
    public static int screenLayout9 = 2131558593;
    public static int screenLayout10 = 2131558594;
    public static int screenLayout11 = 2131558809;
    public static int screenLayout12 = 2131558810;
    public static int screenLayout13 = 2131558812;
    public static int screenLayout14 = 2131558858;
    public static int screenLayout15 = 2131558859;
    public static int screenLayout16 = 2131558860;

    /** The layouts that the app.binding10 bindings inflate. */
    public static int detailScreen = brarono.app.R.layout.p04_detail_screen;
    /**
     * Field names do not always match the layout they read: this one takes the bonus card layout.
     * Check the right-hand side before reusing a name.
     */
    public static int i = brarono.app.R.layout.p04_bonus_card;
    public static int image_only = brarono.app.R.layout.p04_image_only;
    public static int itemCard = brarono.app.R.layout.p04_item_card;
    public static int itemDetail = brarono.app.R.layout.p04_item_detail;
    public static int itemHeader = brarono.app.R.layout.p04_item_header;
    public static int layout_expandable_item = brarono.app.R.layout.p04_expandable_item;
    public static int layout_filter = brarono.app.R.layout.p04_filter;
    public static int layout_list = brarono.app.R.layout.p04_list;
    public static int layout_loading_item = brarono.app.R.layout.p04_loading_item;
    public static int progress_card = brarono.app.R.layout.p04_progress_card;
}
