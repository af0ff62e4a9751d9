/*
 * Holds eight view resource ids as public, non-final static fields, so each one can be reassigned
 * at run time.
 */
package app.ids5;

public final class ViewIds {
    public static int firstViewId = 2131362094;
    public static int secondViewId = 2131362166;
    public static int thirdViewId = 2131362251;
    public static int fourthViewId = 2131362672;
    public static int fifthViewId = 2131362673;
    public static int sixthViewId = 2131362772;
    public static int seventhViewId = 2131363327;
    public static int eighthViewId = 2131364368;
}
