/*
 * Two public static ints, not final, so any code may reassign them.
 */
package app.ids.views;

public final class LayoutIds {
    public static int firstLayoutId = 2131558515;
    public static int secondLayoutId = 2131558662;
}
