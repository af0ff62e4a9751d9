package app.ui.resources2;

/**
 * View ids split into two groups, altViewId and viewId. Values are non-final statics, so any code
 * may overwrite them at runtime and every reader sees the change.
 */
public final class IdResources {
    public static int altViewId1 = 2131364307;
    public static int altViewId2 = 2131364309;
    public static int altViewId3 = 2131364310;
    public static int altViewId4 = 2131364320;
    public static int altViewId5 = 2131364321;
    public static int altViewId6 = 2131364323;
    public static int altViewId7 = 2131364368;
    public static int altViewId8 = 2131364370;
    public static int altViewId9 = 2131364371;
    public static int altViewId10 = 2131364372;
    public static int altViewId11 = 2131364373;
    public static int altViewId12 = 2131364374;
    public static int altViewId13 = 2131364463;
    public static int altViewId14 = 2131364465;
    public static int altViewId15 = 2131364472;
    public static int altViewId16 = 2131364511;
    /**
     * The viewId values are ascending, but nothing in this class depends on that ordering.
     */
    public static int viewId1 = 2131361899;
    public static int viewId2 = 2131361988;
    public static int viewId3 = 2131362076;
    public static int viewId4 = 2131362171;
    public static int viewId5 = 2131362180;
    public static int viewId6 = 2131362183;
    public static int viewId7 = 2131362263;
    public static int viewId8 = 2131362282;
    public static int viewId9 = 2131362283;
    public static int viewId10 = 2131362284;
    public static int viewId11 = 2131362285;
    public static int viewId12 = 2131362718;
    public static int viewId13 = 2131362737;
    public static int viewId14 = 2131362827;
    public static int viewId15 = 2131362846;
    public static int viewId16 = 2131363004;
    public static int viewId17 = 2131363033;
    public static int viewId18 = 2131363284;
    public static int viewId19 = 2131363403;
    public static int viewId20 = 2131363438;
    public static int viewId21 = 2131363446;
    public static int viewId22 = 2131363742;
    public static int viewId23 = 2131363902;
    public static int viewId24 = 2131363993;
    public static int viewId25 = 2131363994;
    public static int viewId26 = 2131364306;
}
