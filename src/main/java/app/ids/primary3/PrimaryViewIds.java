package app.ids.primary3;

/**
 * Holds view ids as mutable static ints set once in the static block below; because they are not
 * final they are not compile-time constants and cannot be used as switch case labels.
 */
public final class PrimaryViewIds {
    /**
     * Upper-case names come first here, but their values are set later and are not in ascending
     * order relative to the lower-case group.
     */
    public static int idA;
    public static int idB;
    public static int idC;
    public static int idD;
    public static int idE;
    public static int idF;
    public static int idG;
    public static int idH;
    public static int idI;
    public static int idJ;
    public static int idK;
    public static int idL;
    public static int idM;
    public static int idN;
    public static int idO;
    public static int idP;
    public static int idQ;
    public static int idR;
    public static int idS;
    public static int idT;
    public static int idU;
    public static int idV;
    public static int idW;
    public static int idX;
    public static int idY;
    public static int idZ;
    /**
     * Most lower-case names come in pairs, such as idLowerA and idLowerA0, that point to different
     * ids; keep each pair together when renaming.
     */
    public static int idLowerA;
    public static int idLowerA0;
    public static int idLowerB;
    public static int idLowerB0;
    public static int idLowerC;
    public static int idLowerC0;
    public static int idLowerD;
    public static int idLowerD0;
    public static int idLowerE;
    public static int idLowerE0;
    public static int idLowerF;
    public static int idLowerF0;
    public static int idLowerG;
    public static int idLowerG0;
    public static int idLowerH;
    public static int idLowerH0;
    public static int idLowerI;
    public static int idLowerI0;
    public static int idLowerJ;
    public static int idLowerJ0;
    public static int idLowerK;
    public static int idLowerK0;
    public static int idLowerL;
    public static int idLowerL0;
    public static int idLowerM;
    public static int idLowerN;
    public static int idLowerO;
    public static int idLowerP;
    public static int idLowerQ;
    public static int idLowerR;
    public static int idLowerS;
    public static int idLowerT;
    public static int idLowerU;
    public static int idLowerV;
    public static int idLowerW;
    public static int idLowerX;
    public static int idLowerY;
    public static int idLowerZ;

    static {
        idA = 2131363351;
        idB = 2131363400;
        idC = 2131363443;
        idD = 2131363798;
        idE = 2131363799;
        idF = 2131363800;
        idG = 2131363809;
        idH = 2131363810;
        idI = 2131363812;
        idJ = 2131363813;
        idK = 2131363862;
        idL = 2131363889;
        idM = 2131363930;
        idN = 2131363931;
        idO = 2131363967;
        idP = 2131363968;
        idQ = 2131364029;
        idR = 2131364033;
        idS = 2131364064;
        idT = 2131364117;
        idU = 2131364119;
        idV = 2131364125;
        idW = 2131364126;
        idX = 2131364167;
        idY = 2131364168;
        idZ = 2131364233;
        // The lower-case ids are smaller than the upper-case ones. Code that compares or sorts by
        // value should not assume the field order matches the numeric order.
        idLowerA = 2131362005;
        idLowerA0 = 2131364313;
        idLowerB = 2131362014;
        idLowerB0 = 2131364317;
        idLowerC = 2131362017;
        idLowerC0 = 2131364318;
        idLowerD = 2131362043;
        idLowerD0 = 2131364368;
        idLowerE = 2131362091;
        idLowerE0 = 2131364460;
        idLowerF = 2131362166;
        idLowerF0 = 2131364463;
        idLowerG = 2131362251;
        idLowerG0 = 2131364464;
        idLowerH = 2131362257;
        idLowerH0 = 2131364465;
        idLowerI = 2131362286;
        idLowerI0 = 2131364499;
        idLowerJ = 2131362360;
        idLowerJ0 = 2131364500;
        idLowerK = 2131362433;
        idLowerK0 = 2131364513;
        idLowerL = 2131362437;
        idLowerL0 = 2131364581;
        idLowerM = 2131362703;
        idLowerN = 2131362704;
        idLowerO = 2131362770;
        idLowerP = 2131362772;
        idLowerQ = 2131362789;
        idLowerR = 2131362798;
        idLowerS = 2131362853;
        idLowerT = 2131362868;
        idLowerU = 2131362990;
        idLowerV = 2131363012;
        idLowerW = 2131363162;
        idLowerX = 2131363173;
        idLowerY = 2131363283;
        idLowerZ = 2131363327;
    }
}
