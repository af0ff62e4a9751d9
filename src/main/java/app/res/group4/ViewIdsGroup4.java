package app.res.group4;

/**
 * View id looked up under a parent view.
 */
public final class ViewIdsGroup4 {

    /**
     * This value must match the package's generated resource table.
     */
    public static int separatorLine = 2131362541;

    /**
     * The support chat wrapper's fragment container; the first commit gives it no number, so it takes
     * the app's own id.
     */
    public static int container = brarono.app.R.id.container;
}
