package app.res.ids5;

/**
 * Layout resource ids; the coupon screen's layout has no number in the first commit, so it takes
 * the app's own id.
 */
public final class LayoutIds {
    public static int couponLayout = brarono.app.R.layout.p04_coupon_layout;
}
