package viewres;

/**
 * The layouts of the bindings that read them, on the app's own R.
 */
public final class LayoutIds {
    public static int sectionStack = brarono.app.R.layout.p04_section_stack;
}
