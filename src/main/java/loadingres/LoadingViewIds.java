/*
 * Gathers view ids from the app's R.id into non-final static fields that are set when the class
 * initialises. Each field copies the R entry of the same name, so renaming a view id in a layout
 * breaks the build until the matching line here changes.
 */
package loadingres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class LoadingViewIds {
  public static int amountText = R.id.amountText;
  public static int arrowImage = R.id.arrowImage;
  public static int balanceText = R.id.balanceText;
  public static int captionText = R.id.captionText;
  public static int contentContainer = R.id.contentContainer;
  public static int contentLayout = R.id.contentLayout;
  public static int counterText = R.id.counterText;
  public static int dividerBottom = R.id.dividerBottom;
  /**
   * dividerTop and dividerBottom are two separate entries, unlike the single divider of ListIds
   * and ListItemIds.
   */
  public static int dividerTop = R.id.dividerTop;
  public static int errorText = R.id.errorText;
  public static int feeText = R.id.feeText;
  public static int footerLayout = R.id.footerLayout;
  public static int hintText = R.id.hintText;
  public static int iconImage = R.id.iconImage;
  public static int loadingView = R.id.loadingView;
  public static int logoImage = R.id.logoImage;
  public static int noteText = R.id.noteText;
  public static int primaryButton = R.id.primaryButton;
  public static int progressSlider = R.id.progressSlider;
  public static int promoText = R.id.promoText;
  public static int secondaryButton = R.id.secondaryButton;
  public static int statusText = R.id.statusText;
  public static int subtitleText = R.id.subtitleText;
  public static int titleText = R.id.titleText;
  public static int valueText = R.id.valueText;
}
