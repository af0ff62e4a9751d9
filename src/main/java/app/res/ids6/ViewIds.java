/*
 * Holds view resource ids as public static int literals, one per named view. The fields are not
 * final, so an assignment anywhere changes the id that every later reader sees, and the values are
 * fixed in source rather than read from generated resources.
 */
package app.res.ids6;

// View resource ids.
public final class ViewIds {

    public static int buttonClose = 2131361899;
    public static int buttonBack = 2131362028;
    public static int toolbarMain = 2131362197;
    public static int containerMain = 2131362250;
    public static int tabLayout = 2131362279;
    public static int headerTitle = 2131362696;
    public static int listItems = 2131362853;
    public static int loadingView = 2131363284;
    public static int emptyView = 2131363391;
    public static int errorView = 2131363436;
    public static int containerDetails = 2131363742;
    public static int iconLive = 2131363902;
    public static int textTime = 2131364322;
    public static int labelScore = 2131364368;
    public static int recyclerLines = 2131364398;

}
