package resources.coupon;

/**
 * Layout id for a single coupon item row.
 */
public final class CouponLayoutIds {
  public static int couponItemLayoutId = 2131558526;
}
