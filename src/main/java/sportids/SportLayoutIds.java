package sportids;

import brarono.app.R;

/** The layouts that the sport category row binding inflates. */
public final class SportLayoutIds {
    public static final int sportItemLayoutId = R.layout.p09_sport_item;

    private SportLayoutIds() {
    }
}
