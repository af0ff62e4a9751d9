/*
 * Holds five layout resource IDs in public, non-final static fields, set by the static initializer
 * when the class is first initialized.
 */
package res.ids;

public final class LayoutIds {

    public static int layoutA;
    public static int layoutB;
    public static int layoutC;
    public static int layoutD;
    public static int layoutE;

    static {
        layoutA = 2131558493;
        layoutB = 2131558624;
        layoutC = 2131558625;
        layoutD = 2131558626;
        layoutE = 2131558627;
    }

}
