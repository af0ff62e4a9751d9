/*
 * Holds view IDs as public static int fields for lookups such as findViewById. Thirty are literal
 * values; the other thirty copy entries of the app's generated R.id class and carry the same names
 * as the IDs they mirror.
 */
package app.resid;

/**
 * The fields are not final, so reads are not inlined as compile-time constants and always load the
 * current field value.
 */
public final class ViewIdRes {
    /**
     * Literal values rise in order, some consecutive, as from viewIdN to viewIdR, and others with
     * gaps, so no ID can be derived from a neighbour.
     */
    public static int viewIdA = 0x7f0a0102;
    public static int viewIdB = 0x7f0a028a;
    public static int viewIdC = 0x7f0a0386;
    public static int viewIdD = 0x7f0a03ba;
    public static int viewIdE = 0x7f0a03e6;
    public static int viewIdF = 0x7f0a0417;
    public static int viewIdG = 0x7f0a042a;
    public static int viewIdH = 0x7f0a049e;
    public static int viewIdI = 0x7f0a05ff;
    public static int viewIdJ = 0x7f0a0647;
    public static int viewIdK = 0x7f0a064f;
    public static int viewIdL = 0x7f0a0678;
    public static int viewIdM = 0x7f0a069c;
    public static int viewIdN = 0x7f0a071a;
    public static int viewIdO = 0x7f0a071b;
    public static int viewIdP = 0x7f0a071c;
    public static int viewIdQ = 0x7f0a071d;
    public static int viewIdR = 0x7f0a071e;
    public static int viewIdS = 0x7f0a07bc;
    public static int viewIdT = 0x7f0a0808;
    public static int viewIdU = 0x7f0a0809;
    public static int viewIdV = 0x7f0a0829;
    public static int viewIdW = 0x7f0a085c;
    public static int viewIdX = 0x7f0a08a4;
    public static int viewIdY = 0x7f0a08a5;
    public static int viewIdZ = 0x7f0a096c;
    public static int viewExtraA = 0x7f0a0a01;
    public static int viewExtraB = 0x7f0a0a10;
    public static int viewExtraC = 0x7f0a0a1f;
    public static int viewExtraD = 0x7f0a0a20;
  /**
   * From here each field copies the R.id constant of the same name, so removing that ID from the
   * layouts makes this class fail to compile.
   */
  public static int altListFirstText = brarono.app.R.id.altListFirstText;
  public static int altListIcon = brarono.app.R.id.altListIcon;
  public static int altListSecondText = brarono.app.R.id.altListSecondText;
  public static int cardButton = brarono.app.R.id.cardButton;
  public static int cardFooter = brarono.app.R.id.cardFooter;
  public static int cardImage = brarono.app.R.id.cardImage;
  public static int cardSubtitle = brarono.app.R.id.cardSubtitle;
  public static int cardTitle = brarono.app.R.id.cardTitle;
  public static int emptyView = brarono.app.R.id.emptyView;
  public static int imageText = brarono.app.R.id.imageText;
  public static int linearImage = brarono.app.R.id.linearImage;
  public static int linearSubtitle = brarono.app.R.id.linearSubtitle;
  public static int linearTitle = brarono.app.R.id.linearTitle;
  public static int list = brarono.app.R.id.list;
  public static int listFirstText = brarono.app.R.id.listFirstText;
  public static int listIcon = brarono.app.R.id.listIcon;
  public static int listSecondText = brarono.app.R.id.listSecondText;
  public static int loadingView = brarono.app.R.id.loadingView;
  public static int pairList = brarono.app.R.id.pairList;
  public static int pairListFirstText = brarono.app.R.id.pairListFirstText;
  public static int pairListIcon = brarono.app.R.id.pairListIcon;
  public static int pairListSecondText = brarono.app.R.id.pairListSecondText;
  public static int recyclerView = brarono.app.R.id.recyclerView;
  public static int shimmer = brarono.app.R.id.shimmer;
  public static int textImage = brarono.app.R.id.textImage;
  /**
   * The particle fields break the alphabetical order of those above; their order in the class has
   * no effect on their values.
   */
  public static int particleFive = brarono.app.R.id.particleFive;
  public static int particleFour = brarono.app.R.id.particleFour;
  public static int particleOne = brarono.app.R.id.particleOne;
  public static int particleThree = brarono.app.R.id.particleThree;
  public static int particleTwo = brarono.app.R.id.particleTwo;
}
