/*
 * Holds a single layout id in a public static, non-final int field.
 */
package app.ui.resourceids;

public final class LayoutResources {
    public static int layoutId = 2131559095;
}
