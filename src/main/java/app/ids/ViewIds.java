/*
 * Holds view resource ids as public static, non-final ints. Any code can read them or reassign
 * them at run time, and every reader then sees the new value.
 */
package app.ids;

public final class ViewIds {

    /**
     * These four fields and the lettered fields below are fixed int literals, not references to
     * R.id entries, so they keep these numbers whatever the R.id table holds.
     */
    public static int viewIdCapA = 2131363742;

    public static int viewIdCapB = 2131364342;

    public static int viewIdCapC = 2131364592;

    public static int viewIdCapD = 2131364595;

    /**
     * The lettered fields are listed in increasing numeric order, as are the four fields above.
     */
    public static int viewIdA = 2131361899;

    public static int viewIdB = 2131361990;

    public static int viewIdC = 2131362039;

    public static int viewIdD = 2131362056;

    public static int viewIdE = 2131362059;

    public static int viewIdF = 2131362094;

    public static int viewIdG = 2131362211;

    public static int viewIdH = 2131362360;

    public static int viewIdI = 2131362486;

    public static int viewIdJ = 2131362487;

    public static int viewIdK = 2131362488;

    public static int viewIdL = 2131362622;

    public static int viewIdM = 2131363287;

    public static int viewIdN = 2131363513;

    public static int viewIdO = 2131363514;

    public static int viewIdP = 2131363649;

    public static int viewIdQ = 2131363650;

    public static int viewIdR = 2131363651;

    public static int viewIdS = 2131363654;

    public static int viewIdT = 2131363655;

    public static int viewIdU = 2131363656;

    public static int viewIdV = 2131363657;

    public static int viewIdW = 2131363724;

    public static int viewIdX = 2131363726;

    public static int viewIdY = 2131363727;

    public static int viewIdZ = 2131363728;
  /**
   * Each named field starts with the value of the matching brarono.app.R.id field. Because the
   * value is a primitive int copied into this field, assigning to it later changes only this copy
   * and leaves R.id as it was.
   */
  public static int appBar = brarono.app.R.id.appBar;
  public static int arrowIcon = brarono.app.R.id.arrowIcon;
  public static int balancePanel = brarono.app.R.id.balancePanel;
  public static int captionText = brarono.app.R.id.captionText;
  public static int countrySpinner = brarono.app.R.id.countrySpinner;
  public static int currencySpinner = brarono.app.R.id.currencySpinner;
  public static int depositPanel = brarono.app.R.id.depositPanel;
  public static int descriptionText = brarono.app.R.id.descriptionText;
  public static int divider = brarono.app.R.id.divider;
  public static int expandableSection = brarono.app.R.id.expandableSection;
  public static int footerText = brarono.app.R.id.footerText;
  public static int headerPanel = brarono.app.R.id.headerPanel;
  public static int hintText = brarono.app.R.id.hintText;
  public static int infoPanel = brarono.app.R.id.infoPanel;
  public static int labelText = brarono.app.R.id.labelText;
  public static int linearContainer = brarono.app.R.id.linearContainer;
  public static int scrollContent = brarono.app.R.id.scrollContent;
  public static int statusText = brarono.app.R.id.statusText;
  public static int submitButton = brarono.app.R.id.submitButton;
  public static int switchFour = brarono.app.R.id.switchFour;
  public static int switchOne = brarono.app.R.id.switchOne;
  public static int switchThree = brarono.app.R.id.switchThree;
  public static int switchTwo = brarono.app.R.id.switchTwo;
  public static int textOne = brarono.app.R.id.textOne;
  public static int textThree = brarono.app.R.id.textThree;
  public static int textTwo = brarono.app.R.id.textTwo;
  public static int titleText = brarono.app.R.id.titleText;
  public static int titleView = brarono.app.R.id.titleView;
  public static int toolbar = brarono.app.R.id.toolbar;
  public static int withdrawPanel = brarono.app.R.id.withdrawPanel;
}
