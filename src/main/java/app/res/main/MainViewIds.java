/*
 * Holds six static view ids and six descriptive aliases that copy their values when the class
 * initializes.
 */
package app.res.main;

public final class MainViewIds {
    public static int viewIdOne = 2131361946;
    public static int viewIdTwo = 2131362048;
    public static int viewIdThree = 2131363394;
    public static int viewIdFour = 2131363742;
    public static int viewIdFive = 2131364368;
    public static int viewIdSix = 2131364404;
    /**
     * Each alias copies its value once, so reassigning viewIdOne later leaves actionButton
     * unchanged.
     */
    public static int actionButton = viewIdOne;
    public static int container = viewIdTwo;
    public static int list = viewIdThree;
    public static int subtitle = viewIdFour;
    public static int title = viewIdFive;
    public static int toolbar = viewIdSix;
}
