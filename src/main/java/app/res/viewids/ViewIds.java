/*
 * Declares eight public static, non-final int ids; titleId equals WidgetIds.holderId, while
 * footerId differs from WidgetIds.footerId.
 */
package app.res.viewids;

public final class ViewIds {

    public static int titleId = 2131361899;
    public static int subtitleId = 2131362197;
    public static int iconId = 2131362496;
    public static int buttonId = 2131363143;
    public static int contentId = 2131363731;
    public static int footerId = 2131363742;
    public static int badgeId = 2131364003;
    public static int listId = 2131364619;
}
