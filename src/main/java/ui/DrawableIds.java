package ui;

import brarono.app.R;

/**
 * Backgrounds of the rows of a grouped list, by the row's place in the group.
 */
public final class DrawableIds {

    public static final int single = R.drawable.bg_filter_single;
    public static final int first = R.drawable.bg_filter_first;
    public static final int last = R.drawable.bg_filter_last;
}
