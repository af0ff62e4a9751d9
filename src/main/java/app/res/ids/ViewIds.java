/*
 * Maps thirty-two view resource IDs from the app's R class to the numbered static fields viewId01
 * through viewId32. The numbers follow the sorted order of the resource names, from action_close
 * to webtag.
 */
package app.res.ids;

import brarono.app.R;

public final class ViewIds {

  /**
   * Like LayoutIds, these fields are static but not final. They are set once at class
   * initialization and stay open to reassignment.
   */
  public static int viewId01 = R.id.action_close;

  public static int viewId02 = R.id.appBar;

  public static int viewId03 = R.id.bannerContainer;

  public static int viewId04 = R.id.betCountContainer;

  public static int viewId05 = R.id.bottomNavigationView;

  public static int viewId06 = R.id.btnDeposit;

  public static int viewId07 = R.id.button;

  public static int viewId08 = R.id.collapsingToolbar;

  public static int viewId09 = R.id.container;

  public static int viewId10 = R.id.content;

  public static int viewId11 = R.id.contentLayout;

  public static int viewId12 = R.id.crossBannerIndicator;

  public static int viewId13 = R.id.icon;

  /**
   * Names that differ only in style, such as iconOne and icon_one, are distinct resources. They
   * get separate fields here, viewId14 and viewId16.
   */
  public static int viewId14 = R.id.iconOne;

  public static int viewId15 = R.id.iconThree;

  public static int viewId16 = R.id.icon_one;

  public static int viewId17 = R.id.icon_two;

  public static int viewId18 = R.id.indicator;

  public static int viewId19 = R.id.lastWinsBriefHost;

  public static int viewId20 = R.id.layout_content;

  public static int viewId21 = R.id.longTitleText;

  public static int viewId22 = R.id.maxWinHost;

  public static int viewId23 = R.id.messageText;

  public static int viewId24 = R.id.navigation;

  public static int viewId25 = R.id.recyclerViewLanguages;

  public static int viewId26 = R.id.refreshCases;

  public static int viewId27 = R.id.summaryInfo;

  public static int viewId28 = R.id.summaryInfoSecond;

  public static int viewId29 = R.id.textView;

  public static int viewId30 = R.id.tvTitle;

  public static int viewId31 = R.id.view1;

  public static int viewId32 = R.id.webtag;
}
