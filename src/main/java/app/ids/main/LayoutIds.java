/*
 * Holds two layout resource ids in reassignable static int fields.
 */
package app.ids.main;

public final class LayoutIds {

    public static int layoutOne = 2131558473;

    public static int layoutTwo = 2131558750;
}
