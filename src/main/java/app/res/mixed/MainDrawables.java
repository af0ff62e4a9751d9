/*
 * Holds three consecutive drawable ids in reassignable static int fields.
 */
package app.res.mixed;

// Drawable resource ids.
public final class MainDrawables {

    public static int mainDrawableA = 2131231348;

    public static int mainDrawableB = 2131231349;

    public static int mainDrawableC = 2131231350;
}
