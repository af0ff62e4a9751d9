/*
 * Holds three mutable int values, consecutive from 2131231524 to 2131231526.
 */
package app.ids.secondary;

public final class SecondaryDrawableIds {
    public static int iconA = 2131231524;
    public static int iconB = 2131231525;
    public static int iconC = 2131231526;
}
