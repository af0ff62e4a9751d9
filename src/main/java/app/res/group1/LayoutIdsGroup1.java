/*
 * Holds layout resource ids as mutable static ints, some fixed literals and others copied from
 * another class's fields when this class initializes.
 */
package app.res.group1;

public final class LayoutIdsGroup1 {

    public static int activityEsportsFilters = 2131558565;
    public static int fragmentEsportsMatchInfoTables = 2131558824;
    public static int previewLayoutEsportsFavorite = 2131558825;
    public static int layoutId1 = brarono.app.R.layout.home_section;
    public static int layoutId2 = brarono.app.R.layout.frame_image;
    public static int layoutId3 = brarono.app.R.layout.shimmer_frame;
}
