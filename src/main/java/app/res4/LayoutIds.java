/*
 * Two public, non-final static int fields holding layout resource ids.
 */
package app.res4;

public final class LayoutIds {
    public static int layoutA = 2131558545;
    public static int layoutB = 2131558794;
}
