package core;

// Layout resource ids.
public final class CoreValues {

    /**
     * The value falls in the same range as the layout ids in MainLayouts.
     */
    public static int coreValueA = 2131558554;
}
