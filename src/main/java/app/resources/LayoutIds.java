package app.resources;

/**
 * Holds a layout resource identifier.
 */
public final class LayoutIds {
    /**
     * Not final, so any code may reassign it and change the layout read by everyone using this
     * field.
     */
    public static int layoutId = 2131558453;
}
