package app.ids.page;

final public class ItemLayoutIds {

    /**
     * Layout resource id used for an item row.
     */
    public static int itemLayoutId = 0x7f0d00fb;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int expandableItemLayout = brarono.app.R.layout.p04_expandable_item_layout;
    public static int itemLayout = brarono.app.R.layout.p04_item_layout;
    public static int listLayout = brarono.app.R.layout.p04_list_layout;
}
