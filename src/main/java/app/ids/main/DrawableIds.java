/*
 * Holds four drawable resource ids in reassignable static int fields.
 */
package app.ids.main;

public final class DrawableIds {

    public static int iconOne = 2131231092;

    public static int iconTwo = 2131231093;

    public static int iconThree = 2131231094;

    public static int iconFour = 2131231095;
}
