package sportids;

import brarono.app.R;

/** The layouts that the sport category row and sport screen bindings inflate. */
public final class SportLayoutIds {
    public static final int sportItemLayoutId = R.layout.p09_sport_item;
    public static final int sportScreenLayoutId = R.layout.p09_sport_screen;

    private SportLayoutIds() {
    }
}
