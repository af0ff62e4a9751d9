/*
 * Holds nineteen fixed view ids in ascending order, then nineteen fields copied from
 * brarono.app.R.id at class initialization; every field is static and reassignable.
 */
package extra;

// View resource ids.
public final class ExtraIds {

    public static int extraIdA = 2131361999;

    public static int extraIdB = 2131362005;

    public static int extraIdC = 2131362057;

    public static int extraIdD = 2131362089;

    public static int extraIdE = 2131362453;

    public static int extraIdF = 2131362718;

    public static int extraIdG = 2131362840;

    public static int extraIdH = 2131363024;

    /**
     * Same value as MainIds.mainIdCapC and CoreIds.quaternaryId.
     */
    public static int extraIdI = 2131363327;

    public static int extraIdJ = 2131363337;

    public static int extraIdK = 2131363702;

    public static int extraIdL = 2131363713;

    public static int extraIdM = 2131363883;

    public static int extraIdN = 2131363902;

    public static int extraIdO = 2131364096;

    public static int extraIdP = 2131364254;

    public static int extraIdQ = 2131364255;

    /**
     * Same value as MainIds.mainIdLowR0.
     */
    public static int extraIdR = 2131364368;

    public static int extraIdS = 2131364463;
  /**
   * Each name below matches the R id it copies; divider and titleText copy the same R ids as the
   * MainIds fields of those names.
   */
  public static int button = brarono.app.R.id.button;
  public static int buttonText = brarono.app.R.id.buttonText;
  public static int captionText = brarono.app.R.id.captionText;
  public static int clearIcon = brarono.app.R.id.clearIcon;
  public static int contentLayout = brarono.app.R.id.contentLayout;
  public static int divider = brarono.app.R.id.divider;
  public static int editText = brarono.app.R.id.editText;
  public static int fieldTitleText = brarono.app.R.id.fieldTitleText;
  public static int formButton = brarono.app.R.id.formButton;
  public static int formContentLayout = brarono.app.R.id.formContentLayout;
  public static int hintText = brarono.app.R.id.hintText;
  public static int iconEnd = brarono.app.R.id.iconEnd;
  public static int iconStart = brarono.app.R.id.iconStart;
  public static int inputLayout = brarono.app.R.id.inputLayout;
  /**
   * Copied from the same R id as CoreIds.loadingView and MainIds.loadingView.
   */
  public static int loadingView = brarono.app.R.id.loadingView;
  public static int phoneInputLayout = brarono.app.R.id.phoneInputLayout;
  /**
   * ExtraLayouts has a field of this name too; this one is a view id, not a layout.
   */
  public static int phonePrefix = brarono.app.R.id.phonePrefix;
  public static int primaryText = brarono.app.R.id.primaryText;
  public static int titleText = brarono.app.R.id.titleText;
}
