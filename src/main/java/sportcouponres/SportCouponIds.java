/*
 * Copies view ids from brarono.app.R into static fields when the class is initialised. The fields
 * are not final, so a write anywhere changes what every reader sees.
 */
package sportcouponres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class SportCouponIds {
  public static int container = R.id.container;
  public static int couponFab = R.id.couponFab;
  public static int includedContent = R.id.includedContent;
  public static int loadingView = R.id.loadingView;
  public static int oneClickSheet = R.id.oneClickSheet;
  public static int refreshLayout = R.id.refreshLayout;
  public static int scrollView = R.id.scrollView;
  public static int toolbar = R.id.toolbar;
}
