/*
 * Layout resource ids kept as fixed numbers in public static fields; the five values are
 * consecutive.
 */
package app.ids.common;

public final class CommonLayoutIds {
    // Набор идентификаторов макетов.
    public static int emptyStateLayoutId = 2131558612;
    public static int errorLayoutId = 2131558613;
    public static int loadingLayoutId = 2131558614;
    public static int itemLayoutId = 2131558615;
    public static int headerLayoutId = 2131558616;
}
