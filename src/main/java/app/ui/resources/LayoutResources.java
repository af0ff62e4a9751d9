/*
 * Holds two integer layout ids, assigned once in the static initializer.
 */
package app.ui.resources;

public final class LayoutResources {
    public static int outcomeListLayout;
    public static int outcomeRowLayout;

    static {
        outcomeListLayout = 2131558696;
        outcomeRowLayout = 2131559048;
    }
}
