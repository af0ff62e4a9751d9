/*
 * Holds coupon layout resource ids as mutable static ints, one a literal number and one taken from
 * R.
 */
package resources.coupon;

import brarono.app.R;

public final class CouponLayoutIds {
  public static int couponItemLayoutId = 2131558526;

  public static int fragmentHome = R.layout.fragment_home;
}
