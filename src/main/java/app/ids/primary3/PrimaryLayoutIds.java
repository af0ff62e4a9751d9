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
}
