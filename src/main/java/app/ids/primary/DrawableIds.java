/*
 * Holds two drawable resource ids in reassignable static int fields.
 */
package app.ids.primary;

public final class DrawableIds {

    public static int iconOne = 2131231000;

    public static int iconTwo = 2131231001;
}
