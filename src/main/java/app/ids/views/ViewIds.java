/*
 * Seven public static ints with fixed initial values; none is final, so any code can reassign them
 * at run time.
 */
package app.ids.views;

public final class ViewIds {
    public static int firstViewId = 2131361899;
    public static int secondViewId = 2131362110;
    public static int thirdViewId = 2131362657;
    public static int fourthViewId = 2131362676;
    public static int fifthViewId = 2131363185;
    public static int sixthViewId = 2131363348;
    public static int seventhViewId = 2131363742;
}
