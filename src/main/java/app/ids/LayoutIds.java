/*
 * Holds one layout resource id as a public static int that any code can reassign.
 */
package app.ids;

public final class LayoutIds {

    public static int layoutId = 2131558644;
}
