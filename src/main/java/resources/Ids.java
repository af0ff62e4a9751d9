/*
 * Gives binding code view ids under camelCase names, whatever the spelling of each resource. The
 * fields before the private constructor map snake_case resources to camelCase names. The fields
 * after it read resources already named in camelCase, through brarono.app.R, which is the same
 * class as the imported R. All fields are static final and are copied from R.id when the class is
 * initialized, so no code can reassign them. The class only carries these values and cannot be
 * instantiated from outside.
 */
package resources;

import brarono.app.R;

/**
 * View ids of the support bindings (app.ui.binding2) under the names they look them up by.
 */
public final class Ids {
    /**
     * This reads R.id.back_image: the field drops each underscore and capitalises the next letter.
     * Every field in this first group follows that rule.
     */
    public static final int backImage = R.id.back_image;
    /**
     * ViewIds.button and ViewIdsRes.button read this same R.id.button, so the three are
     * interchangeable.
     */
    public static final int button = R.id.button;
    public static final int caption = R.id.caption;
    public static final int card = R.id.card;
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.empty_text;
    public static final int fab = R.id.fab;
    public static final int filePicker = R.id.file_picker;
    /**
     * This reads R.id.first_input, not the R.id.firstInput held by ViewIdsRes.firstInput.
     * secondInput below differs from ViewIdsRes.secondInput in the same way.
     */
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
    /**
     * This id differs from ViewIds.loadingView, which reads R.id.loadingView. Code moved between
     * the two classes keeps compiling but looks up another view.
     */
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
    /**
     * Like titleText below, this reads the snake_case resource. It therefore differs from the
     * ViewIds field of the same name, which reads R.id.subtitleText.
     */
    public static final int subtitleText = R.id.subtitle_text;
    public static final int textButton = R.id.text_button;
    public static final int title = R.id.title;
    public static final int titleLabel = R.id.title_label;
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int valueLabel = R.id.value_label;
    public static final int valueText = R.id.value_text;

    /**
     * Its place between the two field groups has no effect on them. Static fields initialize in
     * source order when the class loads, and no constructor runs as part of that.
     */
    private Ids() {
    }

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static final int blockFirstText = brarono.app.R.id.blockFirstText;
    public static final int blockFourthText = brarono.app.R.id.blockFourthText;
    public static final int blockSecondText = brarono.app.R.id.blockSecondText;
    public static final int blockThirdText = brarono.app.R.id.blockThirdText;
    public static final int contentGroup = brarono.app.R.id.contentGroup;
    public static final int eighthImage = brarono.app.R.id.eighthImage;
    public static final int eighthLabel = brarono.app.R.id.eighthLabel;
    public static final int eleventhImage = brarono.app.R.id.eleventhImage;
    public static final int eleventhLabel = brarono.app.R.id.eleventhLabel;
    public static final int favoriteButton = brarono.app.R.id.favoriteButton;
    public static final int favoriteIcon = brarono.app.R.id.favoriteIcon;
    public static final int favoriteLabel = brarono.app.R.id.favoriteLabel;
    public static final int fifthImage = brarono.app.R.id.fifthImage;
    public static final int fifthLabel = brarono.app.R.id.fifthLabel;
    /**
     * Same R.id.firstImage as ViewIds.firstImage, and secondImage below likewise equals
     * ViewIds.secondImage.
     */
    public static final int firstImage = brarono.app.R.id.firstImage;
    public static final int firstLabel = brarono.app.R.id.firstLabel;
    public static final int fourthImage = brarono.app.R.id.fourthImage;
    public static final int fourthLabel = brarono.app.R.id.fourthLabel;
    public static final int frameSecondText = brarono.app.R.id.frameSecondText;
    public static final int iconImage = brarono.app.R.id.iconImage;
    public static final int itemList = brarono.app.R.id.itemList;
    public static final int linearSecondText = brarono.app.R.id.linearSecondText;
    public static final int matchFirstText = brarono.app.R.id.matchFirstText;
    public static final int matchSecondText = brarono.app.R.id.matchSecondText;
    public static final int matchThirdText = brarono.app.R.id.matchThirdText;
    public static final int ninthImage = brarono.app.R.id.ninthImage;
    public static final int ninthLabel = brarono.app.R.id.ninthLabel;
    /**
     * This is a view id. Layouts.outcomesMatch, with the same name, holds the layout
     * p04_outcomes_match_binding2, so the two are not interchangeable.
     */
    public static final int outcomesMatch = brarono.app.R.id.outcomesMatch;
    public static final int pairFirstText = brarono.app.R.id.pairFirstText;
    public static final int pairSecondText = brarono.app.R.id.pairSecondText;
    public static final int primaryText = brarono.app.R.id.primaryText;
    public static final int rowFirstText = brarono.app.R.id.rowFirstText;
    public static final int rowThirdText = brarono.app.R.id.rowThirdText;
    public static final int secondImage = brarono.app.R.id.secondImage;
    public static final int secondLabel = brarono.app.R.id.secondLabel;
    public static final int secondaryText = brarono.app.R.id.secondaryText;
    public static final int separator = brarono.app.R.id.separator;
    public static final int seventhImage = brarono.app.R.id.seventhImage;
    public static final int seventhLabel = brarono.app.R.id.seventhLabel;
    public static final int sixthImage = brarono.app.R.id.sixthImage;
    public static final int sixthLabel = brarono.app.R.id.sixthLabel;
    public static final int tenthImage = brarono.app.R.id.tenthImage;
    public static final int tenthLabel = brarono.app.R.id.tenthLabel;
    public static final int thirdImage = brarono.app.R.id.thirdImage;
    public static final int thirdLabel = brarono.app.R.id.thirdLabel;
    /**
     * The image and label fields come in matching pairs from first to eleventh. Twelfth has a
     * label field only.
     */
    public static final int twelfthLabel = brarono.app.R.id.twelfthLabel;
}
