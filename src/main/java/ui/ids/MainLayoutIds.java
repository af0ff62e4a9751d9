/*
 * A single public static int that is not final, so any code can reassign it.
 */
package ui.ids;

public final class MainLayoutIds {

    public static int layoutId = 2131558609;

}
