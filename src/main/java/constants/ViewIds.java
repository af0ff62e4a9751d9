/*
 * Holds twenty-one view resource ids as public static int fields, listed in ascending numeric
 * order. The fields are not final, so they are not compile-time constants. Readers get whatever
 * value is current at run time, and an assignment anywhere changes it for every reader.
 */
package constants;

public final class ViewIds {
    public static int viewId01 = 2131361899;
    public static int viewId02 = 2131362036;
    public static int viewId03 = 2131362252;
    public static int viewId04 = 2131362253;
    public static int viewId05 = 2131362254;
    public static int viewId06 = 2131362652;
    public static int viewId07 = 2131362718;
    public static int viewId08 = 2131362870;
    public static int viewId09 = 2131362899;
    public static int viewId10 = 2131362900;
    public static int viewId11 = 2131362901;
    public static int viewId12 = 2131363284;
    public static int viewId13 = 2131363742;
    public static int viewId14 = 2131363902;
    public static int viewId15 = 2131363987;
    public static int viewId16 = 2131364218;
    public static int viewId17 = 2131364246;
    public static int viewId18 = 2131364345;
    public static int viewId19 = 2131364368;
    public static int viewId20 = 2131364370;
    public static int viewId21 = 2131364442;
}
