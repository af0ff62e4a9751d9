package resources;

import brarono.app.R;

/** The sport screen's toolbar menu: line search and notifications. */
public final class SportMenu {

    public static final int toolbar = R.menu.p09_sport_menu;

    private SportMenu() {
    }
}
