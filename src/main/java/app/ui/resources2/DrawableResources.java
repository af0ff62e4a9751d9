/*
 * Holds ten drawable ids as public static int fields. None is final, so any code can reassign
 * them, and later reads see the new value.
 */
package app.ui.resources2;

public final class DrawableResources {
    public static int icon1 = 2131231370;
    public static int icon2 = 2131231371;
    public static int icon3 = 2131231372;
    public static int icon4 = 2131231377;
    public static int icon5 = 2131231378;
    public static int icon6 = 2131231379;
    public static int icon7 = 2131231380;
    public static int icon8 = 2131231381;
    public static int icon9 = 2131231382;
    public static int icon10 = 2131231383;
}
