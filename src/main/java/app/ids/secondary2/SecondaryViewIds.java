package app.ids.secondary2;

/**
 * This is a separate id set from PrimaryViewIds. The same field name in the two classes holds
 * different values.
 */
public final class SecondaryViewIds {
    public static int idA;
    public static int idB;
    public static int idC;
    public static int idD;
    public static int idE;
    public static int idLowerA;
    public static int idLowerB;
    public static int idLowerC;
    public static int idLowerD;
    public static int idLowerE;
    public static int idLowerF;
    public static int idLowerG;
    public static int idLowerH;
    public static int idLowerI;
    public static int idLowerJ;
    public static int idLowerK;
    public static int idLowerL;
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
        idA = 2131364057;
        idB = 2131364171;
        idC = 2131364555;
        idD = 2131364567;
        idE = 2131364576;
        idLowerA = 2131362030;
        idLowerB = 2131362045;
        idLowerC = 2131362069;
        idLowerD = 2131362807;
        idLowerE = 2131362872;
        idLowerF = 2131362958;
        idLowerG = 2131363401;
        idLowerH = 2131363415;
        idLowerI = 2131363428;
        idLowerJ = 2131363487;
        idLowerK = 2131363490;
        idLowerL = 2131363491;
        idLowerM = 2131363582;
        idLowerN = 2131363583;
        idLowerO = 2131363584;
        idLowerP = 2131363585;
        idLowerQ = 2131363586;
        idLowerR = 2131363587;
        idLowerS = 2131363594;
        idLowerT = 2131363601;
        idLowerU = 2131363608;
        idLowerV = 2131363609;
        idLowerW = 2131363615;
        idLowerX = 2131363620;
        idLowerY = 2131363625;
        idLowerZ = 2131363980;
    }
}
