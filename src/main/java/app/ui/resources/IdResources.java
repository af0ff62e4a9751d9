/*
 * Holds two integer view ids, assigned once in the static initializer.
 */
package app.ui.resources;

public final class IdResources {
    public static int outcomeListId;
    public static int outcomeRowId;

    static {
        outcomeListId = 2131362046;
        outcomeRowId = 2131362083;
    }
}
