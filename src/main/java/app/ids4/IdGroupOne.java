/*
 * Holds two sets of public static int fields: fifteen numbered ones with literal values and
 * fourteen named ones copied from R.id fields when the class is initialized. None is final, so any
 * code can reassign them.
 */
package app.ids4;

public final class IdGroupOne {
    /**
     * Literal values, fixed as written and not tied to R.id.
     */
    public static int elementId1 = 2131361899;
    public static int elementId2 = 2131361963;
    public static int elementId3 = 2131362169;
    public static int elementId4 = 2131362442;
    public static int elementId5 = 2131362481;
    public static int elementId6 = 2131362648;
    public static int elementId7 = 2131362687;
    public static int elementId8 = 2131362783;
    public static int elementId9 = 2131363327;
    public static int elementId10 = 2131363414;
    public static int elementId11 = 2131363437;
    public static int elementId12 = 2131363630;
    public static int elementId13 = 2131363742;
    public static int elementId14 = 2131363921;
    public static int elementId15 = 2131364548;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int appBarLayout = brarono.app.R.id.appBarLayout;
    /**
     * Each named field holds the value its R.id counterpart had when this class was initialized;
     * later writes to either side do not carry over.
     */
    public static int bottomLayout = brarono.app.R.id.bottomLayout;
    public static int bottomSheetOneClick = brarono.app.R.id.bottomSheetOneClick;
    public static int contentLayout = brarono.app.R.id.contentLayout;
    public static int couponRecyclerView = brarono.app.R.id.couponRecyclerView;
    public static int emptyView = brarono.app.R.id.emptyView;
    public static int fabCoupon = brarono.app.R.id.fabCoupon;
    public static int listBinding = brarono.app.R.id.listBinding;
    public static int loadingView = brarono.app.R.id.loadingView;
    public static int logoImage = brarono.app.R.id.logoImage;
    public static int recyclerView = brarono.app.R.id.recyclerView;
    public static int swipeRefresh = brarono.app.R.id.swipeRefresh;
    public static int titleText = brarono.app.R.id.titleText;
    public static int toolbar = brarono.app.R.id.toolbar;
}
