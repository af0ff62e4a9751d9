package app.res.main;

/**
 * The layout that MainScreenBinding inflates.
 */
public final class MainLayouts {
    public static int mainScreen = brarono.app.R.layout.main_screen_page;
}
