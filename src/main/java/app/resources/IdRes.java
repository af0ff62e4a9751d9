/*
 * Gathers view ids from the generated R.id class into final static int fields, so binding code can
 * refer to them through this class. Each field is set once when the class loads and does not
 * change after that. Ids named in snake_case in the resources get camelCase field names here,
 * while ids already in camelCase keep their names. Several names, such as divider and image, copy
 * the same R.id fields that SearchIdRes copies, so those pairs hold equal values.
 */
package app.resources;

import brarono.app.R;

/**
 * View ids of the launcher's progress layouts, under the names their bindings look them up by.
 */
public final class IdRes {
    /**
     * From here to titleText the resource names use underscores; each field drops them and
     * capitalises the next letter, so common_image becomes commonImage.
     */
    public static final int animation = R.id.animation;
    public static final int caption = R.id.caption;
    public static final int commonImage = R.id.common_image;
    /**
     * Reads R.id.divider, the same id SearchIdRes.divider reads, so both fields hold one value.
     */
    public static final int divider = R.id.divider;
    /**
     * frameLayout reads R.id.frame_layout, not the R.id.frame that the frame field further down
     * reads; these are separate ids.
     */
    public static final int frameLayout = R.id.frame_layout;
    public static final int guideline = R.id.guideline;
    public static final int guidelineImageFirst = R.id.guideline_image_first;
    public static final int guidelineImageSecond = R.id.guideline_image_second;
    public static final int guidelineImageThird = R.id.guideline_image_third;
    public static final int indicatorFirst = R.id.indicator_first;
    public static final int indicatorSecond = R.id.indicator_second;
    public static final int label = R.id.label;
    public static final int loader = R.id.loader;
    public static final int loaderImageFirst = R.id.loader_image_first;
    public static final int loaderImageSecond = R.id.loader_image_second;
    public static final int progressImage = R.id.progress_image;
    public static final int progressImageThird = R.id.progress_image_third;
    public static final int secondImage = R.id.second_image;
    public static final int subtitleText = R.id.subtitle_text;
    /**
     * Reads R.id.title_text, a different resource id from the R.id.titleText behind
     * SearchIdRes.titleText, even though both fields are named titleText.
     */
    public static final int titleText = R.id.title_text;
    /**
     * From here on the resource names are already camelCase, so each field name is identical to
     * its id name.
     */
    public static final int actionCardButton = R.id.actionCardButton;
    public static final int actionCardFirstContent = R.id.actionCardFirstContent;
    public static final int actionCardFooter = R.id.actionCardFooter;
    public static final int actionCardGradientText = R.id.actionCardGradientText;
    public static final int actionCardSecondContent = R.id.actionCardSecondContent;
    public static final int actionCardSubtitle = R.id.actionCardSubtitle;
    public static final int actionCardThirdContent = R.id.actionCardThirdContent;
    public static final int actionCardTitle = R.id.actionCardTitle;
    public static final int bannerFirstText = R.id.bannerFirstText;
    public static final int bannerImage = R.id.bannerImage;
    public static final int bannerSecondText = R.id.bannerSecondText;
    public static final int bannerThirdText = R.id.bannerThirdText;
    public static final int barrier = R.id.barrier;
    public static final int buttonFrameButton = R.id.buttonFrameButton;
    public static final int drawerBalance = R.id.drawerBalance;
    public static final int drawerButton = R.id.drawerButton;
    public static final int drawerCaption = R.id.drawerCaption;
    public static final int drawerContainer = R.id.drawerContainer;
    public static final int drawerDivider = R.id.drawerDivider;
    public static final int drawerDradalorProgress = R.id.drawerDradalorProgress;
    public static final int drawerExpandable = R.id.drawerExpandable;
    public static final int drawerFooter = R.id.drawerFooter;
    public static final int drawerFrame = R.id.drawerFrame;
    public static final int drawerLoyaltyWidget = R.id.drawerLoyaltyWidget;
    public static final int drawerSecondImage = R.id.drawerSecondImage;
    public static final int drawerSubtitle = R.id.drawerSubtitle;
    public static final int drawerThirdImage = R.id.drawerThirdImage;
    public static final int drawerTitle = R.id.drawerTitle;
    public static final int drawerValue = R.id.drawerValue;
    public static final int firstImage = R.id.firstImage;
    public static final int firstRecycler = R.id.firstRecycler;
    public static final int frame = R.id.frame;
    public static final int frameFirstImage = R.id.frameFirstImage;
    public static final int frameSecondImage = R.id.frameSecondImage;
    public static final int iconTextFrameIcon = R.id.iconTextFrameIcon;
    public static final int iconTextFrameText = R.id.iconTextFrameText;
    /**
     * Reads R.id.image, which SearchIdRes.image also copies, so the two fields are equal.
     */
    public static final int image = R.id.image;
    public static final int imagePairFirst = R.id.imagePairFirst;
    public static final int imagePairSecond = R.id.imagePairSecond;
    public static final int imageTextFrameImage = R.id.imageTextFrameImage;
    public static final int imageTextFrameText = R.id.imageTextFrameText;
    public static final int imageTextRowImage = R.id.imageTextRowImage;
    public static final int imageTextRowText = R.id.imageTextRowText;
    public static final int mainImage = R.id.mainImage;
    public static final int scrollContainer = R.id.scrollContainer;
    public static final int scrollStub = R.id.scrollStub;
    public static final int secondRecycler = R.id.secondRecycler;
    public static final int text = R.id.text;
    public static final int title = R.id.title;
    public static final int twoImageTextFirstText = R.id.twoImageTextFirstText;
    public static final int twoImageTextSecondImage = R.id.twoImageTextSecondImage;
    public static final int twoImageTextSecondText = R.id.twoImageTextSecondText;

    /**
     * Private and empty, so no code outside the class can create an instance; the fields are read
     * through the class name.
     */
    private IdRes() {
    }
}
