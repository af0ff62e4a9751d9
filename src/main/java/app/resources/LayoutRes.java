/*
 * Copies layout resource ids from R.layout into final static int fields that bindings pass to
 * inflation. Most field names are the camelCase of their resource names, but some drop a suffix:
 * buttonFrame, imageText and imageTextRow read layouts whose names end in _menu.
 */
package app.resources;

import brarono.app.R;

/**
 * The launcher's progress layouts, under the names their bindings inflate them by.
 */
public final class LayoutRes {
    public static final int euroLoader = R.layout.euro_loader;
    public static final int progressAnimation = R.layout.progress_animation;
    public static final int progressGuideline = R.layout.progress_guideline;
    public static final int twoImageTwoText = R.layout.two_image_two_text;
    public static final int ambassadorBanner = R.layout.ambassador_banner;
    /**
     * Reads button_frame_menu; the _menu suffix is not in the field name, so search for the layout
     * by its resource name.
     */
    public static final int buttonFrame = R.layout.button_frame_menu;
    public static final int countryBanner = R.layout.country_banner;
    public static final int frameImages = R.layout.frame_images;
    public static final int frameRoot = R.layout.frame_root;
    public static final int iconTextFrame = R.layout.icon_text_frame;
    public static final int imagePair = R.layout.image_pair;
    public static final int imageText = R.layout.image_text_menu;
    public static final int imageTextFrame = R.layout.image_text_frame;
    public static final int imageTextRow = R.layout.image_text_row_menu;
    public static final int imagesText = R.layout.images_text;
    public static final int recyclerScroll = R.layout.recycler_scroll;
    public static final int rootOnly = R.layout.root_only;
    public static final int signedHeader = R.layout.signed_header;
    public static final int twoImageText = R.layout.two_image_text;
    public static final int unsignedHeader = R.layout.unsigned_header;

    /**
     * No instances can be made from outside; the class only holds constants.
     */
    private LayoutRes() {
    }
}
