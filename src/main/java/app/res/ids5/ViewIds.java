/*
 * Groups eleven integer view identifiers as public static fields; none is final, so any of them
 * can be reassigned at runtime and later reads see the new value.
 */
package app.res.ids5;

public final class ViewIds {
    public static int emptyViewId = 2131362046;
    public static int recyclerViewId = 2131362086;
    public static int titleTextId = 2131362459;
    public static int subtitleTextId = 2131362464;
    public static int buttonId = 2131362540;
    public static int iconId = 2131362551;
    public static int imageId = 2131362772;
    public static int shimmerId = 2131362874;
    public static int containerId = 2131363709;
    public static int footerTextId = 2131363712;
    public static int loadingViewId = 2131363858;
}
