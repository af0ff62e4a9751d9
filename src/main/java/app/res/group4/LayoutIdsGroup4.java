package app.res.group4;

/**
 * Layout resource id for inflation.
 */
public final class LayoutIdsGroup4 {

    /**
     * This value must match the package's generated layout table.
     */
    public static int listCellBonus = 2131558431;

    /**
     * The support chat wrapper activity's layout; the first commit gives it no number, so it takes the
     * app's own id.
     */
    public static int activitySelbeLor = brarono.app.R.layout.activity_selbe_lor;
}
