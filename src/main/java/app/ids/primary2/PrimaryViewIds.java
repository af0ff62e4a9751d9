/*
 * Holds forty-seven mutable public static int values in two ascending runs, viewA to viewU and
 * viewIdA to viewIdZ; because the fields are not final, a reassignment anywhere changes what every
 * later reader sees.
 */
package app.ids.primary2;

public final class PrimaryViewIds {
    /**
     * viewA is one above viewIdZ (2131363397 against 2131363396), so the second run ends just
     * below where the first begins.
     */
    public static int viewA = 2131363397;
    public static int viewB = 2131363785;
    public static int viewC = 2131363786;
    /**
     * viewD holds the same value as SecondaryViewIds.idJ.
     */
    public static int viewD = 2131363902;
    public static int viewE = 2131364019;
    public static int viewF = 2131364022;
    public static int viewG = 2131364070;
    public static int viewH = 2131364090;
    public static int viewI = 2131364191;
    public static int viewJ = 2131364216;
    public static int viewK = 2131364217;
    /**
     * viewL, viewM and viewN are consecutive, and viewL holds the same value as
     * SecondaryViewIds.idM; the two fields are separate, so reassigning one leaves the other
     * unchanged.
     */
    public static int viewL = 2131364368;
    public static int viewM = 2131364369;
    public static int viewN = 2131364370;
    public static int viewO = 2131364399;
    public static int viewP = 2131364569;
    public static int viewQ = 2131364581;
    public static int viewR = 2131364584;
    public static int viewS = 2131364585;
    public static int viewT = 2131364586;
    public static int viewU = 2131364635;
    public static int viewIdA = 2131361931;
    public static int viewIdB = 2131362010;
    public static int viewIdC = 2131362049;
    public static int viewIdD = 2131362084;
    public static int viewIdE = 2131362124;
    public static int viewIdF = 2131362360;
    public static int viewIdG = 2131362477;
    public static int viewIdH = 2131362503;
    public static int viewIdI = 2131362507;
    public static int viewIdJ = 2131362696;
    public static int viewIdK = 2131362716;
    public static int viewIdL = 2131362752;
    public static int viewIdM = 2131362785;
    public static int viewIdN = 2131362819;
    public static int viewIdO = 2131362830;
    public static int viewIdP = 2131362831;
    public static int viewIdQ = 2131362845;
    public static int viewIdR = 2131362850;
    public static int viewIdS = 2131362852;
    /**
     * viewIdT shares its value 2131362853 with SecondaryViewIds.idF.
     */
    public static int viewIdT = 2131362853;
    public static int viewIdU = 2131362966;
    public static int viewIdV = 2131363016;
    public static int viewIdW = 2131363162;
    public static int viewIdX = 2131363183;
    public static int viewIdY = 2131363351;
    public static int viewIdZ = 2131363396;
}
