/*
 * Gathers view resource ids from R.id into static fields so callers reference them through this
 * class. Each field holds the value read when the class initializes.
 */
package app.pushnotifications;

import brarono.app.R;

public final class ViewIds {
    public static int photoViewId = R.id.photoView;
    public static int playerViewId = R.id.playerView;
    public static int actionModeId = R.id.actionMode;
    public static int flSideId = R.id.flSide;
    public static int flBottomId = R.id.flBottom;
    public static int cToolbarId = R.id.cToolbar;
    public static int statusId = R.id.status;
    public static int dateId = R.id.date;
    public static int scoreId = R.id.score;
    public static int scrollViewId = R.id.scroll_view;
}
