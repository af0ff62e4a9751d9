package linesres;

import brarono.app.R;

/** Menus of the sport lines screens. */
public final class MenuRes {

    /** The favourite lines toolbar: its action clears the lines taken out of the favourites. */
    public static final int favoriteLines = R.menu.p09_favorite_lines;

    private MenuRes() {
    }
}
