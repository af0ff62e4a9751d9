package resources;

import brarono.app.R;

/**
 * View ids of the support bindings (app.ui.binding2) under the names they look them up by.
 */
public final class Ids {
    public static final int backImage = R.id.back_image;
    public static final int button = R.id.button;
    public static final int caption = R.id.caption;
    public static final int card = R.id.card;
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.empty_text;
    public static final int fab = R.id.fab;
    public static final int filePicker = R.id.file_picker;
    public static final int firstInput = R.id.first_input;
    public static final int footerCard = R.id.footer_card;
    public static final int frameLeft = R.id.frame_left;
    public static final int frameRight = R.id.frame_right;
    public static final int icon = R.id.icon;
    public static final int iconFirst = R.id.icon_first;
    public static final int iconSecondary = R.id.icon_secondary;
    public static final int image = R.id.image;
    public static final int input = R.id.input;
    public static final int labelFifth = R.id.label_fifth;
    public static final int labelFirst = R.id.label_first;
    public static final int labelFourth = R.id.label_fourth;
    public static final int labelSeventh = R.id.label_seventh;
    public static final int labelSixth = R.id.label_sixth;
    public static final int leftIcon = R.id.left_icon;
    public static final int loadingView = R.id.loading_view;
    public static final int recyclerView = R.id.recycler_view;
    public static final int refreshLayout = R.id.refresh_layout;
    public static final int refreshRecyclerView = R.id.refresh_recycler_view;
    public static final int rightIcon = R.id.right_icon;
    public static final int secondIcon = R.id.second_icon;
    public static final int secondInput = R.id.second_input;
    public static final int smallCard = R.id.small_card;
    public static final int spinner = R.id.spinner;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int textButton = R.id.text_button;
    public static final int title = R.id.title;
    public static final int titleLabel = R.id.title_label;
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int valueLabel = R.id.value_label;
    public static final int valueText = R.id.value_text;

    private Ids() {
    }
}
