/*
 * Holds one layout resource id in a public static field that any code can reassign.
 */
package app.ids5;

public final class LayoutIds {
    public static int layoutId = 2131558497;
}
