package extra;

// View resource ids.
public final class ExtraIds {

    /**
     * extraIdI repeats CoreIds.quaternaryId, and extraIdR repeats MainIds.mainIdLowR0.
     */
    public static int extraIdA = 2131361999;

    public static int extraIdB = 2131362005;

    public static int extraIdC = 2131362057;

    public static int extraIdD = 2131362089;

    public static int extraIdE = 2131362453;

    public static int extraIdF = 2131362718;

    public static int extraIdG = 2131362840;

    public static int extraIdH = 2131363024;

    public static int extraIdI = 2131363327;

    public static int extraIdJ = 2131363337;

    public static int extraIdK = 2131363702;

    public static int extraIdL = 2131363713;

    public static int extraIdM = 2131363883;

    public static int extraIdN = 2131363902;

    public static int extraIdO = 2131364096;

    public static int extraIdP = 2131364254;

    public static int extraIdQ = 2131364255;

    public static int extraIdR = 2131364368;

    public static int extraIdS = 2131364463;
}
