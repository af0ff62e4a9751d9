package app.res.group1;

/**
 * Plain, non-final static ints, so their values are read at run time rather than copied into
 * callers at compile time.
 */
public final class ViewIdsGroup1 {

    /**
     * These values must match the generated resource table of the package that uses them.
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
}
