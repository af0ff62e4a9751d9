/*
 * Holds two public static int constants that other code reads by field.
 */
package app.res;

public final class DimenRefs {
    public static int dimen1 = 2131165344;
    public static int dimen2 = 2131165345;
}
