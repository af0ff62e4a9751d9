/*
 * Holds resource ids from brarono.app.R as static final fields in three groups: the sport category
 * row, the sport screen, and its toolbar menu. The private constructor keeps the class from being
 * instantiated, so the ids are only read statically.
 */
package sportids;

import brarono.app.R;

/** The view ids that the sport category row binding and the sport screen read. */
public final class SportViewIds {
    /**
     * These first three ids are the category row's, and the sport screen ids follow.
     */
    public static final int itemIconViewId = R.id.sport_item_icon;
    public static final int titleViewId = R.id.sport_item_title;
    public static final int subtitleViewId = R.id.sport_item_subtitle;

    /** The sport screen (app.ui.sport.SportScreenBinding). */
    public static final int appBarLayoutId = R.id.sportAppBarLayout;
    public static final int oneClickSheetId = R.id.sportOneClickSheet;
    public static final int iconViewId = R.id.sportIconView;
    public static final int contentLayoutId = R.id.sportContentLayout;
    public static final int fragmentContainerId = R.id.sportFragmentContainer;
    public static final int couponFabId = R.id.sportCouponFab;
    public static final int bottomPanelId = R.id.sportBottomPanel;
    public static final int loadingViewId = R.id.sportLoadingView;
    public static final int recyclerViewId = R.id.sportRecyclerView;
    public static final int refreshLayoutId = R.id.sportRefreshLayout;
    public static final int footerLayoutId = R.id.sportFooterLayout;
    public static final int tabLayoutId = R.id.sportTabLayout;
    public static final int toolbarId = R.id.sportToolbar;

    /** The sport screen's toolbar menu (resources.SportMenu.toolbar). */
    public static final int search = R.id.sportMenuSearch;
    public static final int notifications = R.id.sportMenuNotifications;

    /**
     * Blocks instantiation, since the class only holds static ids.
     */
    private SportViewIds() {
    }
}
