package app.res.mixed;

// Layout resource ids.
public final class MainLayouts {

    /**
     * Layout ids form a separate range from the view ids, so a value from here must not be passed
     * where a view id is expected.
     */
    public static int mainLayoutA = 2131558522;

    public static int mainLayoutB = 2131558595;

    public static int mainLayoutC = 2131558813;

    public static int mainLayoutD = 2131558814;

    public static int mainLayoutE = 2131558815;

    public static int mainLayoutF = 2131558816;

    public static int mainLayoutG = 2131558818;

    public static int mainLayoutH = 2131558819;

    public static int mainLayoutI = 2131558820;
}
