/*
 * Holds three drawable resource ids as literal, non-final static ints.
 */
package app.resources3;

public final class DrawableResIds {
    public static int drawableResA = 2131230940;
    
    public static int drawableResB = 2131231057;
    
    public static int drawableResC = 2131231058;
}
