package sportids;

import brarono.app.R;

/** The view ids that the sport category row binding reads. */
public final class SportViewIds {
    public static final int itemIconViewId = R.id.sport_item_icon;
    public static final int titleViewId = R.id.sport_item_title;
    public static final int subtitleViewId = R.id.sport_item_subtitle;

    private SportViewIds() {
    }
}
