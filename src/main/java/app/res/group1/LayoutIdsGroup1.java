package app.res.group1;

/**
 * Layout resource ids, used with a LayoutInflater.
 */
public final class LayoutIdsGroup1 {

    /**
     * These values must match the generated layout table of the package that uses them.
     */
    public static int activityEsportsFilters = 2131558565;
    public static int fragmentEsportsMatchInfoTables = 2131558824;
    public static int previewLayoutEsportsFavorite = 2131558825;
}
