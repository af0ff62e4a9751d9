/*
 * Gathers the R.id values of the app.ui.binding10 views into static int fields, so code can read
 * them as ViewIds members without referring to R directly.
 */
package app.ui.binding10.ids;

import brarono.app.R;

/** The view ids that the bindings of app.ui.binding10 read. */
public final class ViewIds {
  public static int bannerPager = R.id.banner_pager;
  public static int bannerSubtitleText = R.id.banner_subtitle_text;
  public static int bannerTitleText = R.id.banner_title_text;
  public static int bottomCard = R.id.bottom_card;
  public static int buttonText = R.id.button_text;
  public static int captionText = R.id.caption_text;
  public static int divider = R.id.divider;
  public static int endGuideline = R.id.end_guideline;
  public static int iconBadge = R.id.icon_badge;
  public static int iconLeft = R.id.icon_left;
  public static int iconRight = R.id.icon_right;
  public static int loadingView = R.id.loading_view;
  public static int primaryText = R.id.primary_text;
  public static int recyclerView = R.id.recycler_view;
  public static int secondaryText = R.id.secondary_text;
  public static int separator = R.id.separator;
  public static int startGuideline = R.id.start_guideline;
  public static int tertiaryText = R.id.tertiary_text;
  public static int titleText = R.id.title_text;
  public static int topCard = R.id.top_card;

  /**
   * The private constructor keeps the class from being instantiated; its fields are only read
   * statically.
   */
  private ViewIds() {
  }
}
