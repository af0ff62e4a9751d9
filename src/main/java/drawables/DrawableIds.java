package drawables;

import brarono.app.R;

/**
 * Icons of the match header items.
 */
public final class DrawableIds {
    public static final int stat = R.drawable.ic_match_stat;
    public static final int statistics = R.drawable.ic_match_statistics;
}
