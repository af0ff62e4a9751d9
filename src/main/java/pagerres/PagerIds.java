/*
 * Static aliases for the app's generated view ids, so code in this package can read them by plain
 * field names through PagerIds instead of through the app's R class.
 */
package pagerres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class PagerIds {
  /**
   * The fields are public static but not final, so readers load them at run time instead of
   * inlining them as compile-time constants, and any code that reassigns one changes the id that
   * every later reader gets.
   */
  public static int appBar = R.id.appBar;
  public static int bonusText = R.id.bonusText;
  public static int button = R.id.button;
  public static int contentLayout = R.id.contentLayout;
  public static int dateText = R.id.dateText;
  public static int divider = R.id.divider;
  public static int footerText = R.id.footerText;
  public static int imageOne = R.id.imageOne;
  public static int imageTwo = R.id.imageTwo;
  public static int layoutThree = R.id.layoutThree;
  public static int layoutTwo = R.id.layoutTwo;
  public static int listRecycler = R.id.listRecycler;
  public static int oldPriceText = R.id.oldPriceText;
  public static int pager = R.id.pager;
  public static int priceText = R.id.priceText;
  public static int ratingText = R.id.ratingText;
  public static int ratioFrame = R.id.ratioFrame;
  public static int recycler = R.id.recycler;
  public static int title = R.id.title;
  public static int titleText = R.id.titleText;
  public static int toolbar = R.id.toolbar;
  public static int topCropImage = R.id.topCropImage;
  public static int viewsText = R.id.viewsText;
  /**
   * The timer and tournament ids from here to the end come after the alphabetical block above; the
   * order of declarations has no effect on their values.
   */
  public static int daysLabel = R.id.daysLabel;
  public static int daysText = R.id.daysText;
  public static int hoursLabel = R.id.hoursLabel;
  public static int hoursText = R.id.hoursText;
  public static int minutesText = R.id.minutesText;
  public static int prizeFundText = R.id.prizeFundText;
  public static int productTypeText = R.id.productTypeText;
  public static int timerLayout = R.id.timerLayout;
  public static int timerTitle = R.id.timerTitle;
}
