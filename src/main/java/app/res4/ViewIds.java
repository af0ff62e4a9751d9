/*
 * Twenty-six public, non-final static int fields hold view resource ids, named viewIdA through
 * viewIdZ in ascending numeric order. The fields are not final, so they are not compile-time
 * constants and cannot be used as switch case labels. Any code can also reassign them at runtime,
 * and every reader of the field then sees the new value.
 */
package app.res4;

public final class ViewIds {
    public static int viewIdA = 2131361899;
    public static int viewIdB = 2131362018;
    public static int viewIdC = 2131362267;
    public static int viewIdD = 2131362718;
    public static int viewIdE = 2131362721;
    public static int viewIdF = 2131362767;
    public static int viewIdG = 2131362813;
    public static int viewIdH = 2131362826;
    public static int viewIdI = 2131362888;
    public static int viewIdJ = 2131362889;
    public static int viewIdK = 2131362890;
    public static int viewIdL = 2131362891;
    public static int viewIdM = 2131362986;
    public static int viewIdN = 2131362991;
    public static int viewIdO = 2131363006;
    public static int viewIdP = 2131363031;
    public static int viewIdQ = 2131363033;
    public static int viewIdR = 2131363163;
    public static int viewIdS = 2131363284;
    public static int viewIdT = 2131363395;
    public static int viewIdU = 2131363742;
    public static int viewIdV = 2131363826;
    public static int viewIdW = 2131363906;
    public static int viewIdX = 2131363910;
    public static int viewIdY = 2131364012;
    public static int viewIdZ = 2131364503;
}
