/*
 * Holds the R.id values of the sport line row layouts as static constants, so the bindings of this
 * package refer to views through these names. The private constructor keeps the class from being
 * instantiated. The compact, champ and cyber entries are the ids that the bind methods of
 * CompactLineBinding, ChampLineBinding and CyberLineBinding read.
 */
package ui.binding3;

import brarono.app.R;

/** The view ids that the sport line row bindings of this package read. */
public final class ResourceIds {
    /**
     * Each constant only renames an R.id value; removing or renaming the id in the resources
     * breaks that line at compile time.
     */
    public static final int bottomBarrier = R.id.line_bottom_barrier;
    public static final int bottomRow = R.id.line_bottom_row;
    public static final int card = R.id.line_card;
    public static final int centerBarrier = R.id.line_center_barrier;
    public static final int divider = R.id.line_divider;
    public static final int favorite = R.id.line_favorite;
    public static final int favoriteView = R.id.line_favorite_view;
    public static final int groupBottom = R.id.line_group_bottom;
    public static final int groupTop = R.id.line_group_top;
    public static final int guidelineCenter = R.id.line_guideline_center;
    public static final int guidelineLeft = R.id.line_guideline_left;
    public static final int guidelineRight = R.id.line_guideline_right;
    public static final int icon = R.id.line_icon;
    public static final int icon1 = R.id.line_icon1;
    public static final int icon2 = R.id.line_icon2;
    public static final int iconCenter = R.id.line_icon_center;
    public static final int iconLeft = R.id.line_icon_left;
    public static final int iconRight = R.id.line_icon_right;
    public static final int image = R.id.line_image;
    public static final int label = R.id.line_label;
    public static final int label1 = R.id.line_label1;
    public static final int label2 = R.id.line_label2;
    public static final int label3 = R.id.line_label3;
    public static final int label4 = R.id.line_label4;
    public static final int leftBarrier = R.id.line_left_barrier;
    public static final int logo = R.id.line_logo;
    public static final int outcomes = R.id.line_outcomes;
    public static final int outcomesRow = R.id.line_outcomes_row;
    public static final int rightBarrier = R.id.line_right_barrier;
    public static final int separator = R.id.line_separator;
    public static final int text = R.id.line_text;
    public static final int text02 = R.id.line_text02;
    public static final int text03 = R.id.line_text03;
    public static final int text05 = R.id.line_text05;
    public static final int text06 = R.id.line_text06;
    public static final int title = R.id.line_title;
    public static final int topBarrier = R.id.line_top_barrier;
    public static final int value1 = R.id.line_value1;
    public static final int value2 = R.id.line_value2;
    public static final int value3 = R.id.line_value3;
    public static final int value4 = R.id.line_value4;
    public static final int value5 = R.id.line_value5;
    /**
     * compactLineRow is handed to OutcomesRowBinding.bind, unlike the champ and cyber row ids.
     */
    public static final int compactLineRow = R.id.line_compact_row;
    public static final int compactLineStatus = R.id.line_compact_status;
    /**
     * champLineRow must name a view that ExpandedOutcomesBinding.bind accepts, since
     * ChampLineBinding passes it there.
     */
    public static final int champLineRow = R.id.line_champ_row;
    public static final int champLineLive = R.id.line_champ_live;
    /**
     * The cyber ids are read in this declaration order, card first and row last, so the first
     * missing one in this order is the one named in the error.
     */
    public static final int cyberLineCard = R.id.line_cyber_card;
    public static final int cyberLineHeader = R.id.line_cyber_header;
    public static final int cyberLineIcon = R.id.line_cyber_icon;
    public static final int cyberLineTitle = R.id.line_cyber_title;
    public static final int cyberLineFavorite = R.id.line_cyber_favorite;
    public static final int cyberLineLive = R.id.line_cyber_live;
    /**
     * cyberLineRow, like champLineRow, is handed to ExpandedOutcomesBinding.bind.
     */
    public static final int cyberLineRow = R.id.line_cyber_row;

    private ResourceIds() {
    }
}
