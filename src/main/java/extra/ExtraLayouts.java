package extra;

// Layout resource ids.
public final class ExtraLayouts {

    /**
     * These four layout ids are consecutive.
     */
    public static int extraLayoutA = 2131558617;

    public static int extraLayoutB = 2131558618;

    public static int extraLayoutC = 2131558619;

    public static int extraLayoutD = 2131558620;
}
