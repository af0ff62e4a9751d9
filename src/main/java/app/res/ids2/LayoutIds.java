/*
 * Holds one static, non-final layout resource id as a plain int.
 */
package app.res.ids2;

public final class LayoutIds {
    public static int layoutId = 2131558646;
}
