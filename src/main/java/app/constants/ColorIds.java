package app.constants;

/**
 * Holds a color resource id as a mutable static int.
 */
public final class ColorIds {

    public static int colorFirst = 2131099782;
}
