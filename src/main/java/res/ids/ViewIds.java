/*
 * Holds nineteen view resource IDs in public static fields assigned by the static initializer when
 * the class is first initialized. Because the fields are not final, they are not compile-time
 * constants. Readers get the values at run time instead of having them inlined, the fields cannot
 * serve as switch case labels, and any code can reassign them.
 */
package res.ids;

public final class ViewIds {

    public static int viewIdA;
    public static int viewIdB;
    public static int viewIdC;
    public static int viewIdD;
    public static int viewIdE;
    public static int viewIdF;
    public static int viewIdG;
    public static int viewIdH;
    public static int viewIdI;
    public static int viewIdJ;
    public static int viewIdK;
    public static int viewIdL;
    public static int viewIdM;
    public static int viewIdN;
    public static int viewIdO;
    public static int viewIdP;
    public static int viewIdQ;
    public static int viewIdR;
    public static int viewIdS;

    static {
        viewIdA = 2131362057;
        viewIdB = 2131362090;
        viewIdC = 2131362094;
        viewIdD = 2131362360;
        viewIdE = 2131362541;
        viewIdF = 2131362585;
        viewIdG = 2131362718;
        viewIdH = 2131362752;
        viewIdI = 2131362853;
        viewIdJ = 2131363327;
        viewIdK = 2131363703;
        viewIdL = 2131363704;
        viewIdM = 2131363707;
        viewIdN = 2131363712;
        viewIdO = 2131363902;
        viewIdP = 2131364229;
        viewIdQ = 2131364368;
        viewIdR = 2131364587;
        viewIdS = 2131364588;
    }

}
