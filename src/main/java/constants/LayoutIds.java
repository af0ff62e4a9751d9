/*
 * Holds a layout resource id in a mutable static int field.
 */
package constants;

public final class LayoutIds {
    public static int layoutId = 2131558552;
}
