package ids;

/**
 * Holds view ids as mutable static ints; the bindings shown read ids from BonusViewIds instead, so
 * editing these values does not change which views they look up.
 */
public final class ViewIds {
    public static int bonusHeaderId = 2131361926;
    public static int contentLayoutId = 2131362688;
    public static int scrollViewId = 2131363485;
    public static int progressViewId = 2131363582;
    public static int primaryButtonId = 2131363587;
    public static int secondaryButtonId = 2131363594;
    public static int footerLayoutId = 2131363601;
    public static int toolbarId = 2131363608;
}
