/*
 * View resource ids kept as fixed numbers in public static fields; containerId has the same value
 * as ViewIds.secondaryViewId in the extra2 package.
 */
package app.ids.common;

public final class CommonViewIds {
    // Набор идентификаторов интерфейсных элементов
    public static int avatarId = 2131361999;
    public static int bannerId = 2131362015;
    public static int buttonId = 2131362057;
    public static int containerId = 2131363327;
    public static int iconId = 2131363702;
    public static int labelId = 2131363706;
    public static int subtitleId = 2131363902;
    public static int titleId = 2131364368;
}
