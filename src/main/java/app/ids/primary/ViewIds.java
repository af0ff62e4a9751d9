/*
 * Holds five view resource ids in public, reassignable static int fields, listed in ascending
 * order.
 */
package app.ids.primary;

public final class ViewIds {

    public static int viewOne = 2131362841;

    public static int viewTwo = 2131362903;

    public static int viewThree = 2131363019;

    public static int viewFour = 2131363030;

    public static int viewFive = 2131363058;
}
