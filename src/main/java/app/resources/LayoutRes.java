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

    private LayoutRes() {
    }
}
