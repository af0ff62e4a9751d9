package app.resources;

import brarono.app.R;

/**
 * View ids of the launcher's progress layouts, under the names their bindings look them up by.
 */
public final class IdRes {
    public static final int animation = R.id.animation;
    public static final int caption = R.id.caption;
    public static final int commonImage = R.id.common_image;
    public static final int divider = R.id.divider;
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
    public static final int titleText = R.id.title_text;

    private IdRes() {
    }
}
