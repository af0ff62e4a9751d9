/*
 * Copies ids from the app's R.id into static fields that are set when the class initialises. They
 * are not final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package listitemres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ListItemIds {
  public static int actionButton = R.id.actionButton;
  public static int arrowImage = R.id.arrowImage;
  public static int cardContainer = R.id.cardContainer;
  public static int checkBox = R.id.checkBox;
  public static int clearIcon = R.id.clearIcon;
  public static int detailsGroup = R.id.detailsGroup;
  public static int divider = R.id.divider;
  public static int icon = R.id.icon;
  public static int iconImage = R.id.iconImage;
  public static int inputField = R.id.inputField;
  public static int inputLayout = R.id.inputLayout;
  public static int itemsList = R.id.itemsList;
  /**
   * loadingView reads the same R.id entry as the loadingView fields of ListIds and LoadingViewIds,
   * so all three hold one value.
   */
  public static int loadingView = R.id.loadingView;
  public static int optionsGroup = R.id.optionsGroup;
  public static int primaryText = R.id.primaryText;
  public static int rightIcon = R.id.rightIcon;
  public static int secondaryText = R.id.secondaryText;
  public static int startIcon = R.id.startIcon;
  public static int subtitleText = R.id.subtitleText;
  public static int titleText = R.id.titleText;
  public static int valueText = R.id.valueText;
}
