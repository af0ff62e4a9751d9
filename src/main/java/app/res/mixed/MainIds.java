package app.res.mixed;

// View resource ids.
public final class MainIds {

    /**
     * mainIdLowA is equal to CoreIds.primaryId, and other fields here repeat CoreIds and ExtraIds
     * values. A change to one copy leaves the others stale.
     */
    public static int mainIdLowA = 2131361899;

    public static int mainIdLowB = 2131361948;

    public static int mainIdLowC = 2131361949;

    public static int mainIdLowD = 2131361951;

    public static int mainIdLowE = 2131361992;

    public static int mainIdLowF = 2131362043;

    public static int mainIdLowG = 2131362360;

    public static int mainIdLowH = 2131362376;

    public static int mainIdLowI = 2131362442;

    public static int mainIdLowJ = 2131362480;

    public static int mainIdLowK = 2131362496;

    public static int mainIdLowL = 2131362588;

    public static int mainIdLowM = 2131362593;

    public static int mainIdLowN = 2131362696;

    public static int mainIdLowO = 2131362784;

    public static int mainIdLowP = 2131362795;

    public static int mainIdLowQ = 2131362829;

    public static int mainIdLowR = 2131362869;

    public static int mainIdLowS = 2131362948;

    public static int mainIdLowT = 2131362949;

    public static int mainIdLowU = 2131362968;

    public static int mainIdLowV = 2131363008;

    public static int mainIdLowW = 2131363015;

    public static int mainIdLowX = 2131363027;

    public static int mainIdLowY = 2131363055;

    public static int mainIdLowZ = 2131363056;

    public static int mainIdCapA = 2131363160;

    public static int mainIdCapB = 2131363174;

    /**
     * mainIdCapC has the same value as CoreIds.quaternaryId and ExtraIds.extraIdI, so all three
     * refer to one view.
     */
    public static int mainIdCapC = 2131363327;

    public static int mainIdCapD = 2131363392;

    public static int mainIdCapE = 2131363409;

    public static int mainIdCapF = 2131363630;

    public static int mainIdCapG = 2131363664;

    public static int mainIdCapH = 2131363737;

    public static int mainIdCapI = 2131363742;

    public static int mainIdCapJ = 2131363798;

    public static int mainIdCapK = 2131363805;

    public static int mainIdCapL = 2131363807;

    public static int mainIdCapM = 2131363854;

    public static int mainIdCapN = 2131363859;

    public static int mainIdCapO = 2131363863;

    public static int mainIdCapP = 2131363897;

    public static int mainIdCapQ = 2131363922;

    public static int mainIdCapR = 2131363923;

    public static int mainIdCapS = 2131363964;

    public static int mainIdCapT = 2131363965;

    public static int mainIdCapU = 2131364029;

    public static int mainIdCapV = 2131364032;

    public static int mainIdCapW = 2131364064;

    public static int mainIdCapX = 2131364101;

    public static int mainIdCapY = 2131364102;

    public static int mainIdCapZ = 2131364105;

    public static int mainIdLowA0 = 2131364106;

    public static int mainIdLowB0 = 2131364107;

    public static int mainIdLowC0 = 2131364108;

    public static int mainIdLowD0 = 2131364115;

    public static int mainIdLowE0 = 2131364116;

    public static int mainIdLowF0 = 2131364150;

    public static int mainIdLowG0 = 2131364152;

    public static int mainIdLowH0 = 2131364154;

    public static int mainIdLowI0 = 2131364195;

    public static int mainIdLowJ0 = 2131364196;

    public static int mainIdLowK0 = 2131364241;

    public static int mainIdLowL0 = 2131364277;

    public static int mainIdLowM0 = 2131364280;

    public static int mainIdLowN0 = 2131364288;

    public static int mainIdLowO0 = 2131364295;

    public static int mainIdLowP0 = 2131364343;

    public static int mainIdLowQ0 = 2131364351;

    /**
     * mainIdLowR0 is equal to ExtraIds.extraIdR.
     */
    public static int mainIdLowR0 = 2131364368;

    public static int mainIdLowS0 = 2131364396;

    public static int mainIdLowT0 = 2131364405;

    public static int mainIdLowU0 = 2131364407;

    public static int mainIdLowV0 = 2131364409;

    public static int mainIdLowW0 = 2131364417;

    public static int mainIdLowX0 = 2131364517;

    public static int mainIdLowY0 = 2131364518;

    public static int mainIdLowZ0 = 2131364519;

    /**
     * From mainIdLowX0 up to mainIdCapL0 the values rise by exactly one each, so these ids are
     * contiguous.
     */
    public static int mainIdCapA0 = 2131364520;

    public static int mainIdCapB0 = 2131364521;

    public static int mainIdCapC0 = 2131364522;

    public static int mainIdCapD0 = 2131364523;

    public static int mainIdCapE0 = 2131364524;

    public static int mainIdCapF0 = 2131364525;

    public static int mainIdCapG0 = 2131364526;

    public static int mainIdCapH0 = 2131364527;

    public static int mainIdCapI0 = 2131364528;

    public static int mainIdCapJ0 = 2131364529;

    public static int mainIdCapK0 = 2131364530;

    public static int mainIdCapL0 = 2131364531;

    public static int mainIdCapM0 = 2131364552;

    public static int mainIdCapN0 = 2131364554;

    public static int mainIdCapO0 = 2131364599;

    public static int mainIdCapP0 = 2131364626;
}
