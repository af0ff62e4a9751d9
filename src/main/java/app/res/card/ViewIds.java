/*
 * Copies view ids from the app's generated R class into static fields under the names this
 * screen's bindings use.
 */
package app.res.card;

import brarono.app.R;

/** The view ids that the bindings of this screen read. */
public final class ViewIds {
  /**
   * Non-final, so readers get the value at run time, not a compiled-in copy.
   */
  public static int actionButton = R.id.actionButton;
  public static int badgeText = R.id.badgeText;
  public static int iconImage = R.id.iconImage;
  public static int includedBlock = R.id.includedBlock;
  public static int subtitleText = R.id.subtitleText;
  public static int titleText = R.id.titleText;
  public static int captionText = R.id.captionText;
  public static int infoTitleText = R.id.infoTitleText;
  public static int logoImage = R.id.logoImage;
  public static int valueText = R.id.valueText;
}
