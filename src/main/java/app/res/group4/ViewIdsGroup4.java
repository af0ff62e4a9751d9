package app.res.group4;

/**
 * View id looked up under a parent view.
 */
public final class ViewIdsGroup4 {

    /**
     * This value must match the package's generated resource table.
     */
    public static int separatorLine = 2131362541;
}
