/*
 * Holds twenty-one public static int fields, viewId01 to viewId21, whose values increase with the
 * field number. None is final, so any code in the program can overwrite them at run time. The
 * blank lines grouping some fields have no effect on the values.
 */
package ui.ids;

public final class MainViewIds {

    public static int viewId01 = 2131361899;

    public static int viewId02 = 2131362094;

    public static int viewId03 = 2131362211;

    public static int viewId04 = 2131362656;

    public static int viewId05 = 2131362658;

    public static int viewId06 = 2131362659;

    public static int viewId07 = 2131362660;

    public static int viewId08 = 2131362661;

    public static int viewId09 = 2131362663;
    public static int viewId10 = 2131362664;
    public static int viewId11 = 2131362665;

    public static int viewId12 = 2131362668;
    public static int viewId13 = 2131362669;
    public static int viewId14 = 2131362670;
    public static int viewId15 = 2131362671;
    public static int viewId16 = 2131362672;
    public static int viewId17 = 2131362673;
    public static int viewId18 = 2131362674;

    public static int viewId19 = 2131363283;
    public static int viewId20 = 2131363742;
    public static int viewId21 = 2131364592;
}
