/*
 * Holds message and duration values as public static ints: the first eight are fixed literals, and
 * the rest are read from the generated brarono.app.R.string class.
 */
package app.core.resources;

public final class Strings {
    public static int firstMessage = 2131820544;

    public static int secondMessage = 2131820545;

    public static int thirdMessage = 2131820546;

    public static int fourthMessage = 2131820547;

    public static int fifthMessage = 2131820548;

    public static int sixthMessage = 2131820549;

    public static int seventhMessage = 2131820551;

    public static int eighthMessage = 2131820552;

    /**
     * From here on the values come from R.string, so they follow the generated resources instead
     * of fixed numbers.
     */
    public static int durationDays = brarono.app.R.string.durationDays;

    public static int durationHours = brarono.app.R.string.durationHours;

    public static int durationMinutes = brarono.app.R.string.durationMinutes;

    public static int today = brarono.app.R.string.today;

    public static int tomorrow = brarono.app.R.string.tomorrow;
}
