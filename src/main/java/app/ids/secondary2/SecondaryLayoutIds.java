package app.ids.secondary2;

/**
 * These three layout ids are consecutive, one apart.
 */
public final class SecondaryLayoutIds {
    public static int idA;
    public static int idB;
    public static int idC;

    static {
        idA = 2131558572;
        idB = 2131558573;
        idC = 2131558574;
    }
}
