/*
 * Copies view ids into static fields that view bindings read by name. Each field is assigned once,
 * when the class is initialised, from the matching id.
 */
package res;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class Ids {
  /**
   * These fields are static but not final, so they are not constant expressions: they cannot serve
   * as switch case labels, and any code can reassign them at run time.
   */
  public static int appBar = R.id.appBar;
  public static int bottomLayout = R.id.bottomLayout;
  public static int captionText = R.id.captionText;
  public static int cardGrid = R.id.cardGrid;
  public static int contentLayout = R.id.contentLayout;
  public static int favoriteIcon = R.id.favoriteIcon;
  public static int helpIcon = R.id.helpIcon;
  public static int iconFour = R.id.iconFour;
  public static int iconOne = R.id.iconOne;
  public static int iconThree = R.id.iconThree;
  public static int iconTwo = R.id.iconTwo;
  public static int infoIcon = R.id.infoIcon;
  public static int primaryButton = R.id.primaryButton;
  public static int scrollView = R.id.scrollView;
  public static int searchIcon = R.id.searchIcon;
  public static int sectionHeader = R.id.sectionHeader;
  public static int subtitleText = R.id.subtitleText;
  public static int titleText = R.id.titleText;
  public static int toolbar = R.id.toolbar;
  /**
   * The fully qualified brarono.app.R names the same class as the import, so this group reads ids
   * exactly as the short form above does.
   */
  public static int actionButton = brarono.app.R.id.actionButton;
  public static int cardOne = brarono.app.R.id.cardOne;
  public static int cardThree = brarono.app.R.id.cardThree;
  public static int cardTwo = brarono.app.R.id.cardTwo;
  public static int iconEight = brarono.app.R.id.iconEight;
  public static int iconFive = brarono.app.R.id.iconFive;
  public static int iconNine = brarono.app.R.id.iconNine;
  public static int iconSeven = brarono.app.R.id.iconSeven;
  public static int iconSix = brarono.app.R.id.iconSix;
  public static int iconTen = brarono.app.R.id.iconTen;
  public static int labelEight = brarono.app.R.id.labelEight;
  public static int labelFive = brarono.app.R.id.labelFive;
  public static int labelFour = brarono.app.R.id.labelFour;
  public static int labelOne = brarono.app.R.id.labelOne;
  public static int labelSeven = brarono.app.R.id.labelSeven;
  public static int labelSix = brarono.app.R.id.labelSix;
  public static int labelThree = brarono.app.R.id.labelThree;
  public static int labelTwo = brarono.app.R.id.labelTwo;
  public static int stateBarrier = brarono.app.R.id.stateBarrier;
}
