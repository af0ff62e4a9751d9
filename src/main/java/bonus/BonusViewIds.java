/*
 * Forty-two view ids of the bonus screens are copied from R into static, non-final fields as the
 * class initializes, and bindings read them here. Each field holds the R.id entry of the same
 * name. The ids include the header, progress, buttons, scroll and toolbar views, and seven
 * numbered sections, each with a frame, an icon and a label. Fields written as brarono.app.R.id
 * point to the same class as the imported R, so both forms read one id table.
 */
package bonus;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class BonusViewIds {
  public static int bonusHeader = R.id.bonusHeader;
  public static int bonusProgress = R.id.bonusProgress;
  public static int bottomLayout = R.id.bottomLayout;
  public static int captionText = R.id.captionText;
  public static int contentLayout = R.id.contentLayout;
  public static int dividerBottom = R.id.dividerBottom;
  public static int dividerTop = R.id.dividerTop;
  public static int footerLayout = R.id.footerLayout;
  public static int frameContainer = R.id.frameContainer;
  public static int logoImage = R.id.logoImage;
  public static int loyaltyWidget = R.id.loyaltyWidget;
  public static int overlayLayout = R.id.overlayLayout;
  public static int primaryButton = R.id.primaryButton;
  public static int scrollView = R.id.scrollView;
  public static int secondaryButton = R.id.secondaryButton;
  public static int subtitleText = R.id.subtitleText;
  public static int tertiaryButton = R.id.tertiaryButton;
  public static int titleText = R.id.titleText;
  public static int toolbar = R.id.toolbar;
  /**
   * The number-word fields are sorted by text, so iconFive comes before iconOne. Declaration order
   * does not change any value.
   */
  public static int iconFive = brarono.app.R.id.iconFive;
  public static int iconFour = brarono.app.R.id.iconFour;
  public static int iconOne = brarono.app.R.id.iconOne;
  public static int iconSeven = brarono.app.R.id.iconSeven;
  public static int iconSix = brarono.app.R.id.iconSix;
  public static int iconThree = brarono.app.R.id.iconThree;
  public static int iconTwo = brarono.app.R.id.iconTwo;
  public static int labelFive = brarono.app.R.id.labelFive;
  public static int labelFour = brarono.app.R.id.labelFour;
  public static int labelOne = brarono.app.R.id.labelOne;
  public static int labelSeven = brarono.app.R.id.labelSeven;
  public static int labelSix = brarono.app.R.id.labelSix;
  public static int labelThree = brarono.app.R.id.labelThree;
  public static int labelTwo = brarono.app.R.id.labelTwo;
  /**
   * progressBar, the section frames and toggleSwitch also come from the imported R, only through
   * its fully qualified name.
   */
  public static int progressBar = brarono.app.R.id.progressBar;
  public static int sectionFiveFrame = brarono.app.R.id.sectionFiveFrame;
  public static int sectionFourFrame = brarono.app.R.id.sectionFourFrame;
  public static int sectionOneFrame = brarono.app.R.id.sectionOneFrame;
  public static int sectionSevenFrame = brarono.app.R.id.sectionSevenFrame;
  public static int sectionSixFrame = brarono.app.R.id.sectionSixFrame;
  public static int sectionThreeFrame = brarono.app.R.id.sectionThreeFrame;
  public static int sectionTwoFrame = brarono.app.R.id.sectionTwoFrame;
  public static int toggleSwitch = brarono.app.R.id.toggleSwitch;
}
