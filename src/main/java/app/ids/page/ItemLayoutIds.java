package app.ids.page;

final public class ItemLayoutIds {

    /**
     * Layout resource id used for an item row.
     */
    public static int itemLayoutId = 0x7f0d00fb;
}
