/*
 * Holds int view ids as public static fields for binding code to read by name. The fields above
 * the existing comments carry fixed literal numbers. The rest copy their value from the matching
 * R.id field once, when ViewIds is first initialized. None are final, so any code can reassign
 * them, and they are not compile-time constants, so none can be a case label in a switch.
 */
package app.resources.ids;

public final class ViewIds {
    /**
     * Each literal stands on its own: changing one changes only this field, not any other class.
     */
    public static int id_7f0a006b = 2131361899;
    public static int id_7f0a00b8 = 2131361976;
    public static int id_7f0a00b9 = 2131361977;
    public static int id_7f0a0238 = 2131362360;
    public static int id_7f0a039e = 2131362718;
    public static int id_7f0a0406 = 2131362822;
    public static int id_7f0a0407 = 2131362823;
    public static int id_7f0a0408 = 2131362824;
    public static int id_7f0a043a = 2131362874;
    public static int id_7f0a0555 = 2131363157;
    public static int id_7f0a056e = 2131363182;
    public static int id_7f0a05d4 = 2131363284;
    public static int id_7f0a079e = 2131363742;
    public static int id_7f0a07e6 = 2131363814;
    public static int id_7f0a07ec = 2131363820;
    public static int id_7f0a083e = 2131363902;
    public static int id_7f0a092c = 2131364140;
    public static int id_7f0a09e7 = 2131364327;
    public static int id_7f0a09e8 = 2131364328;
    public static int id_7f0a0a10 = 2131364368;

    /** The divider that app.binding4.ItemBinding binds; the first commit gives it no number. */
    public static int divider = brarono.app.R.id.divider;
    /** The title and subtitle that app.binding4.ItemBinding binds (the casino bet summary row). */
    public static int titleText = brarono.app.R.id.titleText;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    // The screen that app.binding4.ScreenBinding binds.
    public static int appBar = brarono.app.R.id.appBar;
    /**
     * Copied by value at class initialization, so a later write to this field or to its R.id
     * source leaves the other unchanged.
     */
    public static int contentScroll = brarono.app.R.id.contentScroll;
    public static int fifthIcon = brarono.app.R.id.fifthIcon;
    public static int fifthText = brarono.app.R.id.fifthText;
    public static int firstContainer = brarono.app.R.id.firstContainer;
    public static int firstIcon = brarono.app.R.id.firstIcon;
    public static int firstText = brarono.app.R.id.firstText;
    public static int fourthIcon = brarono.app.R.id.fourthIcon;
    public static int fourthText = brarono.app.R.id.fourthText;
    public static int primaryButton = brarono.app.R.id.primaryButton;
    public static int secondContainer = brarono.app.R.id.secondContainer;
    public static int secondIcon = brarono.app.R.id.secondIcon;
    public static int secondText = brarono.app.R.id.secondText;
    public static int secondaryButton = brarono.app.R.id.secondaryButton;
    public static int thirdIcon = brarono.app.R.id.thirdIcon;
    public static int thirdText = brarono.app.R.id.thirdText;
    public static int toolbar = brarono.app.R.id.toolbar;
}
