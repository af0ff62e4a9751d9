/*
 * Holds four mutable int values in two consecutive pairs, A with B and C with D.
 */
package app.ids.secondary;

public final class SecondaryLayoutIds {
    public static int layoutA = 2131558621;
    public static int layoutB = 2131558622;
    public static int layoutC = 2131558878;
    public static int layoutD = 2131558879;
}
