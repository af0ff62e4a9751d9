package strings;

import brarono.app.R;

/**
 * Labels of the match header items.
 */
public final class StringIds {
    public static final int stat = R.string.match_header_stat;
    public static final int statistics = R.string.match_header_statistics;
}
