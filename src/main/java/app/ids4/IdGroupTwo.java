package app.ids4;

/**
 * Holds resource id constants; the fields are mutable statics.
 */
public final class IdGroupTwo {
    public static int elementId1 = 2131558571;
    public static int elementId2 = 2131558575;
    public static int elementId3 = 2131558576;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int coupon_list = brarono.app.R.layout.p04_coupon_list;
    public static int empty_recycler = brarono.app.R.layout.p04_empty_recycler_databinding5;
    public static int sport_coupon = brarono.app.R.layout.p04_sport_coupon;
}
