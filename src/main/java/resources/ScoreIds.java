package resources;

import brarono.app.R;

/**
 * Formats of the time left on a gift, one unit each, and the empty text shown once it runs out.
 */
public final class ScoreIds {
    public static final int hourStringRes = R.string.gift_time_left_hours;
    public static final int minuteStringRes = R.string.gift_time_left_minutes;
    public static final int secondStringRes = R.string.gift_time_left_seconds;
    public static final int emptyStringRes = R.string.gift_time_left_empty;
}
