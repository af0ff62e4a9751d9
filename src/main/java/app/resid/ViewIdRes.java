package app.resid;

/**
 * View ID constants used by bindings for lookups. The fields are mutable, so changing one makes
 * every later findChildViewById search for the new value.
 */
public final class ViewIdRes {
    /**
     * Every value starts with 0x7f0a, the same package and type bytes, so all of these are IDs of
     * one resource type.
     */
    public static int viewIdA = 0x7f0a0102;
    public static int viewIdB = 0x7f0a028a;
    public static int viewIdC = 0x7f0a0386;
    public static int viewIdD = 0x7f0a03ba;
    public static int viewIdE = 0x7f0a03e6;
    public static int viewIdF = 0x7f0a0417;
    public static int viewIdG = 0x7f0a042a;
    public static int viewIdH = 0x7f0a049e;
    public static int viewIdI = 0x7f0a05ff;
    public static int viewIdJ = 0x7f0a0647;
    public static int viewIdK = 0x7f0a064f;
    public static int viewIdL = 0x7f0a0678;
    public static int viewIdM = 0x7f0a069c;
    public static int viewIdN = 0x7f0a071a;
    public static int viewIdO = 0x7f0a071b;
    public static int viewIdP = 0x7f0a071c;
    public static int viewIdQ = 0x7f0a071d;
    public static int viewIdR = 0x7f0a071e;
    public static int viewIdS = 0x7f0a07bc;
    public static int viewIdT = 0x7f0a0808;
    public static int viewIdU = 0x7f0a0809;
    public static int viewIdV = 0x7f0a0829;
    public static int viewIdW = 0x7f0a085c;
    public static int viewIdX = 0x7f0a08a4;
    public static int viewIdY = 0x7f0a08a5;
    public static int viewIdZ = 0x7f0a096c;
    public static int viewExtraA = 0x7f0a0a01;
    public static int viewExtraB = 0x7f0a0a10;
    public static int viewExtraC = 0x7f0a0a1f;
    public static int viewExtraD = 0x7f0a0a20;
}
