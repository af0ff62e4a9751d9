package coupon;

import brarono.app.R;

/**
 * Menus of the sport lines toolbars; MAIN holds search, favourite lines and the one-click toggle.
 */
public final class CouponMenu {

    public static int MAIN = R.menu.p09_lines_menu;
}
