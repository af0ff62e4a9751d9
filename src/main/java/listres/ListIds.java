/*
 * Holds view ids read from brarono.app.R.id in non-final static fields, which are filled when the
 * class initialises. Each name matches its R entry. Several of them, such as titleText,
 * subtitleText, valueText, arrowImage and divider, also appear in ListItemIds with the same R
 * source and therefore the same value.
 */
package listres;

/**
 * The views of the bindings that read them, on the app's own R.
 */
public final class ListIds {
    public static int arrowImage = brarono.app.R.id.arrowImage;
    public static int container = brarono.app.R.id.container;
    public static int contentLayout = brarono.app.R.id.contentLayout;
    public static int dateText = brarono.app.R.id.dateText;
    public static int detailsLayout = brarono.app.R.id.detailsLayout;
    public static int divider = brarono.app.R.id.divider;
    public static int expandableLayout = brarono.app.R.id.expandableLayout;
    public static int expandableStatusText = brarono.app.R.id.expandableStatusText;
    public static int imageView = brarono.app.R.id.imageView;
    public static int labelText = brarono.app.R.id.labelText;
    public static int loadingView = brarono.app.R.id.loadingView;
    public static int nameText = brarono.app.R.id.nameText;
    /**
     * recyclerView here and itemsList in ListItemIds are different R entries, so they hold
     * distinct ids.
     */
    public static int recyclerView = brarono.app.R.id.recyclerView;
    public static int statusText = brarono.app.R.id.statusText;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int timeText = brarono.app.R.id.timeText;
    public static int titleText = brarono.app.R.id.titleText;
    public static int typeText = brarono.app.R.id.typeText;
    public static int valueText = brarono.app.R.id.valueText;
}
