package coupon;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class CouponLayouts {
  public static int sportCoupon = R.layout.sport_coupon_1;
}
