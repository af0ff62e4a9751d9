package app.res.group2;

/**
 * Layout resource id for inflation.
 */
public final class LayoutIdsGroup2 {

    /**
     * This value must match the package's generated layout table.
     */
    public static int listCellMultiLineItem = 2131558525;
}
