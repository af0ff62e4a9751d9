/*
 * Collects view ids as mutable static ints; every field except progressBar copies its value from
 * R.id when ViewIds is first initialized.
 */
package app.ids.core;

import brarono.app.R;

public final class ViewIds {

    /**
     * Each value is copied when the class is initialized, so reassigning these fields later leaves
     * R.id itself unchanged.
     */
    public static int closeButton = R.id.closeButton;

    public static int backButton = R.id.backButton;

    public static int progressBar = 2131363407;

    public static int sortButton = R.id.sortButton;

    public static int recycler = R.id.recycler;

    public static int applyButton = R.id.applyButton;

    public static int resetButton = R.id.resetButton;

    public static int toolbar = R.id.toolbar;

    public static int searchView = R.id.searchView;

    public static int emptyView = R.id.emptyView;

    public static int headerView = R.id.headerView;

    public static int footerView = R.id.footerView;

    public static int scrollView = R.id.scrollView;

    public static int dividerView = R.id.dividerView;

    public static int tabLayout = R.id.tabLayout;

    public static int badgeView = R.id.badgeView;

    public static int iconView = R.id.iconView;

    public static int subtitleView = R.id.subtitleView;

    public static int titleView = R.id.titleView;
}
