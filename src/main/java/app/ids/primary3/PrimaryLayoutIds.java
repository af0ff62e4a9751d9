package app.ids.primary3;

/**
 * Layout ids are kept apart from the view ids so a layout id is never passed where a view id is
 * expected.
 */
public final class PrimaryLayoutIds {
    public static int idA;
    public static int idB;
    public static int idC;
    public static int idD;
    public static int idE;
    public static int idF;

    static {
        idA = 2131558475;
        idB = 2131558764;
        idC = 2131558765;
        idD = 2131558766;
        idE = 2131558767;
        idF = 2131558769;
    }

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int cardDetail = brarono.app.R.layout.p04_card_detail;
    public static int cardSimple = brarono.app.R.layout.p04_card_simple;
    public static int constraintCard = brarono.app.R.layout.p04_constraint_card;
    public static int frameItem = brarono.app.R.layout.p04_frame_item;
    public static int screenLayout = brarono.app.R.layout.p04_screen_layout;
    public static int boosterTooltip = brarono.app.R.layout.p04_booster_tooltip;
}
