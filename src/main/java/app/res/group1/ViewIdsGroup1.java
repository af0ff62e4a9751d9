/*
 * Holds view resource ids as public static ints: twelve fixed literals followed by twelve values
 * copied from another class's fields at class initialization.
 */
package app.res.group1;

public final class ViewIdsGroup1 {

    /**
     * The fields are not final, so they are not compile-time constants: they can't be used as
     * switch case labels, and any code may reassign them.
     */
    public static int listContent = 2131362853;
    public static int sportsmenCheckbox = 2131362875;
    public static int placeCheckbox = 2131362876;
    public static int regionsCheckbox = 2131362877;
    public static int seriesCheckbox = 2131362878;
    public static int sportCheckbox = 2131362879;
    public static int sportCheckboxContainer = 2131362880;
    public static int teamsCheckbox = 2131362882;
    public static int teamsCheckboxContainer = 2131362883;
    public static int tournamentsCheckbox = 2131362884;
    public static int nestedFiltersBottomSheetContainer = 2131363404;
    public static int tournamentsCheckboxContainer = 2131364572;

    /**
     * The views of the list bindings (FrameImageBinding, HomeSectionBinding), which the first commit
     * gives no number: they take the app's own ids.
     */
    public static int viewId1 = brarono.app.R.id.imageView;
    /**
     * Unlike the literal ids above, these depend on another class and take whatever value it holds
     * when this class initializes.
     */
    public static int viewId2 = brarono.app.R.id.iconOne;
    public static int viewId3 = brarono.app.R.id.iconTwo;
    public static int viewId4 = brarono.app.R.id.iconThree;
    public static int viewId5 = brarono.app.R.id.iconFour;
    public static int viewId6 = brarono.app.R.id.iconFive;
    public static int viewId7 = brarono.app.R.id.iconSix;
    public static int viewId8 = brarono.app.R.id.iconSeven;
    public static int viewId9 = brarono.app.R.id.iconEight;
    public static int viewId10 = brarono.app.R.id.iconNine;
    public static int viewId11 = brarono.app.R.id.recycler;
    public static int viewId12 = brarono.app.R.id.container;
}
