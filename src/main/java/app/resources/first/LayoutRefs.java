package app.resources.first;

/**
 * Layout references are kept as mutable static ints. Code that reads them uses the value at call
 * time.
 */
public final class LayoutRefs {
    public static int layout1 = 2131558484;
    public static int layout2 = 2131558811;
}
