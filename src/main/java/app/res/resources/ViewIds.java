/*
 * Holds view id values as non-final static int fields: numbered Upper and Lower runs, then fields
 * read from the app's R class when this class loads. Some numbers repeat across files:
 * viewIdUpperF equals MoreViewIds.viewIdUpperDAlt, and subtitle, title and value read the same R
 * fields as MoreViewIds. None of the fields is a constant, so none can be a switch case label.
 */
package app.res.resources;

public final class ViewIds {
  /**
   * viewIdUpperA continues one number above viewIdLowerZ, and viewIdUpperB follows one above it.
   */
  public static int viewIdUpperA = 0x7f0a0716;

  public static int viewIdUpperB = 0x7f0a0717;

  public static int viewIdUpperC = 0x7f0a0837;

  public static int viewIdUpperD = 0x7f0a083b;

  public static int viewIdUpperE = 0x7f0a0907;

  public static int viewIdUpperF = 0x7f0a0a10;

  public static int viewIdUpperG = 0x7f0a0a22;

  public static int viewIdUpperH = 0x7f0a0a23;

  public static int viewIdUpperI = 0x7f0a0a2c;

  public static int viewIdUpperJ = 0x7f0a0a7a;

  public static int viewIdUpperK = 0x7f0a0aa4;

  public static int viewIdUpperL = 0x7f0a0ac7;

  /**
   * The Lower values rise from 0x7f0a00b5 to 0x7f0a0715 and all sit below the Upper values.
   */
  public static int viewIdLowerA = 0x7f0a00b5;

  public static int viewIdLowerB = 0x7f0a00bd;

  public static int viewIdLowerC = 0x7f0a0178;

  public static int viewIdLowerD = 0x7f0a0388;

  public static int viewIdLowerE = 0x7f0a03d0;

  public static int viewIdLowerF = 0x7f0a0425;

  public static int viewIdLowerG = 0x7f0a0641;

  public static int viewIdLowerH = 0x7f0a0656;

  public static int viewIdLowerI = 0x7f0a069e;

  public static int viewIdLowerJ = 0x7f0a06fe;

  /**
   * From viewIdLowerK on, the numbers are consecutive except for two skipped values: 0x7f0a070a,
   * between viewIdLowerP and Q, and 0x7f0a0711, between V and W.
   */
  public static int viewIdLowerK = 0x7f0a0704;

  public static int viewIdLowerL = 0x7f0a0705;

  public static int viewIdLowerM = 0x7f0a0706;

  public static int viewIdLowerN = 0x7f0a0707;

  public static int viewIdLowerO = 0x7f0a0708;

  public static int viewIdLowerP = 0x7f0a0709;

  public static int viewIdLowerQ = 0x7f0a070b;

  public static int viewIdLowerR = 0x7f0a070c;

  public static int viewIdLowerS = 0x7f0a070d;

  public static int viewIdLowerT = 0x7f0a070e;

  public static int viewIdLowerU = 0x7f0a070f;

  public static int viewIdLowerV = 0x7f0a0710;

  public static int viewIdLowerW = 0x7f0a0712;

  public static int viewIdLowerX = 0x7f0a0713;

  public static int viewIdLowerY = 0x7f0a0714;

  public static int viewIdLowerZ = 0x7f0a0715;

  /** The divider that ItemImageTextBinding binds; the first commit gives it no number. */
  public static int divider = brarono.app.R.id.divider;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int backgroundImage = brarono.app.R.id.backgroundImage;
    public static int closeButton = brarono.app.R.id.closeButton;
    public static int contentLayout = brarono.app.R.id.contentLayout;
    public static int dividerBottom = brarono.app.R.id.dividerBottom;
    public static int dividerTop = brarono.app.R.id.dividerTop;
    public static int emptyText = brarono.app.R.id.emptyText;
    public static int footerText = brarono.app.R.id.footerText;
    public static int image = brarono.app.R.id.image;
    public static int includedHeader = brarono.app.R.id.includedHeader;
    public static int itemsList = brarono.app.R.id.itemsList;
    public static int label = brarono.app.R.id.label;
    public static int leftIcon = brarono.app.R.id.leftIcon;
    public static int list = brarono.app.R.id.list;
    /**
     * The particle fields are sorted as text, so particle10 to particle19 come between particle1
     * and particle2; each number from 1 to 19 is present.
     */
    public static int particle1 = brarono.app.R.id.particle1;
    public static int particle10 = brarono.app.R.id.particle10;
    public static int particle11 = brarono.app.R.id.particle11;
    public static int particle12 = brarono.app.R.id.particle12;
    public static int particle13 = brarono.app.R.id.particle13;
    public static int particle14 = brarono.app.R.id.particle14;
    public static int particle15 = brarono.app.R.id.particle15;
    public static int particle16 = brarono.app.R.id.particle16;
    public static int particle17 = brarono.app.R.id.particle17;
    public static int particle18 = brarono.app.R.id.particle18;
    public static int particle19 = brarono.app.R.id.particle19;
    public static int particle2 = brarono.app.R.id.particle2;
    public static int particle3 = brarono.app.R.id.particle3;
    public static int particle4 = brarono.app.R.id.particle4;
    public static int particle5 = brarono.app.R.id.particle5;
    public static int particle6 = brarono.app.R.id.particle6;
    public static int particle7 = brarono.app.R.id.particle7;
    public static int particle8 = brarono.app.R.id.particle8;
    public static int particle9 = brarono.app.R.id.particle9;
    public static int rightIcon = brarono.app.R.id.rightIcon;
    public static int subtitle = brarono.app.R.id.subtitle;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int title = brarono.app.R.id.title;
    public static int titleText = brarono.app.R.id.titleText;
    public static int value = brarono.app.R.id.value;
}
