/*
 * Holds ten view ids as public static int fields; they are not final, so reads happen at run time
 * and any code can reassign them.
 */
package resources;

public final class ViewIds {
    public static int firstViewId = 2131361993;
    public static int secondViewId = 2131362169;
    public static int thirdViewId = 2131362783;
    public static int fourthViewId = 2131363327;
    public static int fifthViewId = 2131363407;
    public static int sixthViewId = 2131363412;
    public static int seventhViewId = 2131363742;
    public static int eighthViewId = 2131363921;
    public static int ninthViewId = 2131364037;
    public static int tenthViewId = 2131364548;
}
