/*
 * Holds drawable resource ids as int literals in public static fields, which are not final and so
 * can be reassigned at runtime.
 */
package app.res.ids6;

// Drawable resource ids.
public final class DrawableIds {

    public static int logoIcon = 2131231601;
    public static int arrowIcon = 2131231602;
    public static int starIcon = 2131231604;
    public static int closeIcon = 2131231605;
    public static int searchIcon = 2131231607;
    public static int shareIcon = 2131231608;
    public static int filterIcon = 2131231609;
    public static int refreshIcon = 2131231610;
}
