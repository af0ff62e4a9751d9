/*
 * Each field holds the R.id value of the same name, read when the class is first loaded; the
 * fields are static but not final, so code can reassign them at run time.
 */
package coupon;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class CouponViewIds {
  public static int button = R.id.button;
  public static int coupon = R.id.coupon;
  public static int emptyView = R.id.emptyView;
  public static int layout = R.id.layout;
  public static int loadingView = R.id.loadingView;
  public static int oneClickSheet = R.id.oneClickSheet;
  public static int pager = R.id.pager;
  public static int swipeRefresh = R.id.swipeRefresh;
  public static int tabs = R.id.tabs;
  public static int toolbar = R.id.toolbar;
}
