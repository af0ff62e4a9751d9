/*
 * Holds layout resource ids as public static, non-final int literals.
 */
package app.res.ids6;

// Layout resource ids.
public final class LayoutIds {

    public static int layoutLine = 2131558648;
    public static int layoutLineHeader = 2131558901;
    public static int layoutLineFooter = 2131558902;

}
