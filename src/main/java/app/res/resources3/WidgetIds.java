/*
 * Declares 23 public static int ids; none is final, so an assignment anywhere changes what every
 * later reader gets.
 */
package app.res.resources3;

public final class WidgetIds {
    /**
     * Holds the same value as ViewIds.titleId.
     */
    public static int holderId = 2131361899;
    public static int headerId = 2131361939;
    /**
     * Shares its name with ViewIds.footerId but holds a different value, so code must reach it
     * through this class.
     */
    public static int footerId = 2131362004;
    public static int tabId = 2131362360;
    public static int sheetId = 2131362484;
    public static int chipId = 2131362516;
    public static int groupId = 2131362688;
    public static int stripId = 2131362752;
    public static int slotId = 2131362853;
    public static int pillId = 2131362957;
    public static int gridId = 2131363284;
    public static int panelId = 2131363348;
    public static int tagId = 2131363427;
    public static int bannerId = 2131363740;
    public static int cornerId = 2131363742;
    public static int markerId = 2131363881;
    public static int overlayId = 2131363886;
    public static int pageId = 2131364165;
    public static int rowId = 2131364166;
    public static int pinId = 2131364344;
    public static int railId = 2131364368;
    public static int ringId = 2131364609;
    public static int trayId = 2131364630;
}
