/*
 * Holds a layout resource id in a reassignable static int field.
 */
package app.ids.extra;

public final class LayoutIds {

    public static int layoutOne = 2131558623;
}
