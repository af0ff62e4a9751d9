/*
 * Holds view resource ids as public static ints that code elsewhere can read or reassign, since
 * none of them is final. The named fields are fixed literals, listed in ascending numeric order,
 * while the numbered fields copy entries from R.id.
 */
package ids;

public final class ViewIds {
    /**
     * These literals are not linked to the generated resource table, so they keep their values
     * even if the build assigns different ids to the views they are meant to match; recheck them
     * whenever resources change.
     */
    public static int bonusHeaderId = 2131361926;
    public static int contentLayoutId = 2131362688;
    public static int scrollViewId = 2131363485;
    public static int progressViewId = 2131363582;
    public static int primaryButtonId = 2131363587;
    public static int secondaryButtonId = 2131363594;
    public static int footerLayoutId = 2131363601;
    public static int toolbarId = 2131363608;
    /**
     * The two-digit suffix only records position in the alphabetical order of the copied R.id
     * names, from viewId01 for action_close to viewId32 for webtag, so it carries no meaning of
     * its own; iconThree sorts before icon_one because uppercase letters come before the
     * underscore.
     */
    public static int viewId01 = brarono.app.R.id.action_close;
    public static int viewId02 = brarono.app.R.id.appBar;
    public static int viewId03 = brarono.app.R.id.bannerContainer;
    public static int viewId04 = brarono.app.R.id.betCountContainer;
    public static int viewId05 = brarono.app.R.id.bottomNavigationView;
    public static int viewId06 = brarono.app.R.id.btnDeposit;
    public static int viewId07 = brarono.app.R.id.button;
    public static int viewId08 = brarono.app.R.id.collapsingToolbar;
    public static int viewId09 = brarono.app.R.id.container;
    public static int viewId10 = brarono.app.R.id.content;
    public static int viewId11 = brarono.app.R.id.contentLayout;
    public static int viewId12 = brarono.app.R.id.crossBannerIndicator;
    public static int viewId13 = brarono.app.R.id.icon;
    public static int viewId14 = brarono.app.R.id.iconOne;
    public static int viewId15 = brarono.app.R.id.iconThree;
    public static int viewId16 = brarono.app.R.id.icon_one;
    public static int viewId17 = brarono.app.R.id.icon_two;
    public static int viewId18 = brarono.app.R.id.indicator;
    public static int viewId19 = brarono.app.R.id.lastWinsBriefHost;
    public static int viewId20 = brarono.app.R.id.layout_content;
    public static int viewId21 = brarono.app.R.id.longTitleText;
    public static int viewId22 = brarono.app.R.id.maxWinHost;
    public static int viewId23 = brarono.app.R.id.messageText;
    public static int viewId24 = brarono.app.R.id.navigation;
    public static int viewId25 = brarono.app.R.id.recyclerViewLanguages;
    public static int viewId26 = brarono.app.R.id.refreshCases;
    public static int viewId27 = brarono.app.R.id.summaryInfo;
    public static int viewId28 = brarono.app.R.id.summaryInfoSecond;
    public static int viewId29 = brarono.app.R.id.textView;
    public static int viewId30 = brarono.app.R.id.tvTitle;
    public static int viewId31 = brarono.app.R.id.view1;
    public static int viewId32 = brarono.app.R.id.webtag;
}
