/*
 * Holds drawable resource IDs as public static int fields, so other code can name a drawable by
 * field instead of writing the number. Each value is a literal written into this class, not read
 * from another constant.
 */
package app.resid;

/**
 * The fields are static but not final, so they are not compile-time constants: callers load the
 * field's current value instead of having the number inlined.
 */
public final class DrawableIdRes {
    /**
     * Values rise in order but with gaps, such as drawableIdC to drawableIdD, so one ID cannot be
     * derived from its neighbour by adding one.
     */
    public static int drawableIdA = 0x7f08019f;
    public static int drawableIdB = 0x7f0801a0;
    public static int drawableIdC = 0x7f0801a1;
    public static int drawableIdD = 0x7f0801a4;
    public static int drawableIdE = 0x7f0801a8;
    public static int drawableIdF = 0x7f0801a9;
    public static int drawableIdG = 0x7f0801aa;
    public static int drawableIdH = 0x7f0801ac;
    public static int drawableIdI = 0x7f0801ad;
    public static int drawableIdJ = 0x7f0801ae;
    public static int drawableIdK = 0x7f0801af;
    public static int drawableIdL = 0x7f0801b0;
    public static int drawableIdM = 0x7f0801b2;
    /**
     * From here the values continue in a higher range, still ascending.
     */
    public static int drawableIdN = 0x7f080256;
    public static int drawableIdO = 0x7f080257;
    public static int drawableIdP = 0x7f080258;
    public static int drawableIdQ = 0x7f080259;
    public static int drawableIdR = 0x7f08025a;
    public static int drawableIdS = 0x7f08025b;
    public static int drawableIdT = 0x7f08025c;
    public static int drawableIdU = 0x7f08025d;
    public static int drawableIdV = 0x7f08025e;
    public static int drawableIdW = 0x7f08025f;
    public static int drawableIdX = 0x7f080260;
    public static int drawableIdY = 0x7f080262;
    public static int drawableIdZ = 0x7f080263;
    public static int drawableExtraA = 0x7f080264;
    public static int drawableExtraB = 0x7f080265;
    public static int drawableExtraC = 0x7f080267;
    public static int drawableExtraD = 0x7f080268;
    public static int drawableExtraE = 0x7f080269;
    public static int drawableExtraF = 0x7f08026a;
    public static int drawableExtraG = 0x7f08026b;
    public static int drawableExtraH = 0x7f08026c;
    public static int drawableExtraI = 0x7f08026d;
    public static int drawableExtraJ = 0x7f08026f;
    public static int drawableExtraK = 0x7f080270;
    public static int drawableExtraL = 0x7f080271;
    public static int drawableExtraM = 0x7f08029c;
    public static int drawableExtraN = 0x7f08029d;
    public static int drawableExtraO = 0x7f08029f;
    public static int drawableExtraP = 0x7f0802a0;
    public static int drawableExtraQ = 0x7f0802a1;
    public static int drawableExtraR = 0x7f0802a2;
    public static int drawableExtraS = 0x7f0802a3;
    public static int drawableExtraT = 0x7f0802a4;
    public static int drawableExtraU = 0x7f0802a5;
}
