package app.resources3;

/**
 * Raw resource id, not final. Its value must match its entry in the resource table.
 */
public final class RawResIds {
    public static int rawResA = 2131689475;
    /** The coupon pager's toolbar menu. */
    public static int couponMenu = brarono.app.R.menu.p09_coupon_menu;
}
