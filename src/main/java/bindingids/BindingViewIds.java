/*
 * Eighteen view ids are copied from R into static fields during class initialization, and binding
 * code looks them up here instead of in R. Each field holds the R.id entry that has the same name.
 * The ids cover the button and progress panels, the toolbar screen and the promo rule layout. None
 * of the fields is final, so a read returns the value set at initialization unless other code
 * assigns a new one.
 */
package bindingids;

import brarono.app.R;

/** The view ids that the bindings of this screen read. */
public final class BindingViewIds {
  /**
   * The panel ids come first, then the progress, toolbar and promo rule ids; this order has no
   * effect on any value.
   */
  public static int actionButton = R.id.actionButton;
  public static int leftIcon = R.id.leftIcon;
  public static int loadingAnimation = R.id.loadingAnimation;
  public static int panelContent = R.id.panelContent;
  public static int primaryButton = R.id.primaryButton;
  public static int rightIcon = R.id.rightIcon;
  public static int subtitleText = R.id.subtitleText;
  public static int titleText = R.id.titleText;
  public static int leftImage = R.id.leftImage;
  public static int progressBar = R.id.progressBar;
  public static int progressFooter = R.id.progressFooter;
  public static int progressSubtitle = R.id.progressSubtitle;
  public static int progressTitle = R.id.progressTitle;
  public static int appBar = R.id.appBar;
  public static int screenContent = R.id.screenContent;
  public static int toolbar = R.id.toolbar;
  public static int toolbarTitle = R.id.toolbarTitle;
  public static int rulePromoConstraintLayout = R.id.rulePromoConstraintLayout;
}
