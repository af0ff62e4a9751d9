/*
 * Five public, non-final static int fields holding drawable resource ids.
 */
package app.res4;

public final class DrawableIds {
    public static int drawableA = 2131231233;
    public static int drawableB = 2131231234;
    public static int drawableC = 2131231235;
    public static int drawableD = 2131231236;
    public static int drawableE = 2131231237;
}
