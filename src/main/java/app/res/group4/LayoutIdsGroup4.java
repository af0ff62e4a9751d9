package app.res.group4;

/**
 * Layout resource id for inflation.
 */
public final class LayoutIdsGroup4 {

    /**
     * This value must match the package's generated layout table.
     */
    public static int listCellBonus = 2131558431;
}
