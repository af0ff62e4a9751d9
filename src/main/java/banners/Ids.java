/*
 * Each field copies the R.id value of the same name when the class loads. The fields are not
 * final, so any assignment changes them for all later readers.
 */
package banners;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class Ids {
  public static int actionButton = R.id.actionButton;
  public static int captionView = R.id.captionView;
  public static int dotsIndicator = R.id.dotsIndicator;
  public static int iconView = R.id.iconView;
  public static int imageView = R.id.imageView;
  public static int pager = R.id.pager;
  public static int ratioContainer = R.id.ratioContainer;
  public static int subtitleView = R.id.subtitleView;
  public static int titleView = R.id.titleView;
}
