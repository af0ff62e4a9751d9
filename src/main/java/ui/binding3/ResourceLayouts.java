/*
 * Holds the R.layout values that the sport line bindings inflate, as static constants in a class
 * with a private constructor. compactLine, champLine and cyberLine are inflated by
 * CompactLineBinding, ChampLineBinding and CyberLineBinding.
 */
package ui.binding3;

import brarono.app.R;

/** The layouts that the sport line row bindings of this package inflate. */
public final class ResourceLayouts {
    public static final int cardWithOutcomes = R.layout.p09_card_with_outcomes;
    public static final int favoriteCard = R.layout.p09_favorite_card;
    public static final int favoriteFrame = R.layout.p09_favorite_frame;
    public static final int textOnly = R.layout.p09_text_only;
    public static final int compactLine = R.layout.p09_compact_line;
    public static final int champLine = R.layout.p09_champ_line;
    public static final int cyberLine = R.layout.p09_cyber_line;

    private ResourceLayouts() {
    }
}
