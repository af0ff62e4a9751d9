/*
 * Holds two drawable resource IDs in static fields set by the static initializer.
 */
package res.ids;

public final class DrawableIds {

    public static int drawableOne;
    public static int drawableTwo;

    static {
        drawableOne = 2131231505;
        drawableTwo = 2131231506;

    }
}
