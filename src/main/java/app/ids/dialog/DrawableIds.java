/*
 * A single named int value held in a public, non-final static field.
 */
package app.ids.dialog;

final public class DrawableIds {

    public static int placeholderDrawableId = 0x7f08018c;
}
