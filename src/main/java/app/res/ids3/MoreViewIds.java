/*
 * Holds view id values as non-final static int fields in four numbered runs, plus a block read
 * from the app's R class when this class first loads. Read together, the numbered runs rise
 * without overlap: the Lower fields, then the Upper fields, then the LowerAlt partners, then the
 * UpperAlt partners. The fields are not constants, so callers read them at run time and cannot use
 * them as switch case labels.
 */
package app.res.ids3;

public final class MoreViewIds {
  /**
   * Only viewIdUpperA through viewIdUpperI have an Alt partner; viewIdUpperJ to viewIdUpperZ stand
   * alone.
   */
  public static int viewIdUpperA = 0x7f0a04e9;

  public static int viewIdUpperAAlt = 0x7f0a09f2;

  public static int viewIdUpperB = 0x7f0a05f3;

  public static int viewIdUpperBAlt = 0x7f0a09f3;

  public static int viewIdUpperC = 0x7f0a05f6;

  public static int viewIdUpperCAlt = 0x7f0a0a00;

  public static int viewIdUpperD = 0x7f0a05ff;

  /**
   * Holds the same number as ViewIds.viewIdUpperF, so code that identifies a view by id alone
   * cannot tell which of the two fields it came from.
   */
  public static int viewIdUpperDAlt = 0x7f0a0a10;

  public static int viewIdUpperE = 0x7f0a0611;

  public static int viewIdUpperEAlt = 0x7f0a0a36;

  public static int viewIdUpperF = 0x7f0a0646;

  public static int viewIdUpperFAlt = 0x7f0a0a3a;

  public static int viewIdUpperG = 0x7f0a0679;

  public static int viewIdUpperGAlt = 0x7f0a0a3b;

  public static int viewIdUpperH = 0x7f0a067a;

  public static int viewIdUpperHAlt = 0x7f0a0a44;

  public static int viewIdUpperI = 0x7f0a067b;

  public static int viewIdUpperIAlt = 0x7f0a0aee;

  public static int viewIdUpperJ = 0x7f0a0698;

  public static int viewIdUpperK = 0x7f0a072e;

  public static int viewIdUpperL = 0x7f0a0767;

  public static int viewIdUpperM = 0x7f0a0768;

  public static int viewIdUpperN = 0x7f0a0775;

  public static int viewIdUpperO = 0x7f0a079e;

  public static int viewIdUpperP = 0x7f0a07bd;

  public static int viewIdUpperQ = 0x7f0a07fa;

  public static int viewIdUpperR = 0x7f0a07fb;

  public static int viewIdUpperS = 0x7f0a082a;

  public static int viewIdUpperT = 0x7f0a0832;

  public static int viewIdUpperU = 0x7f0a0839;

  public static int viewIdUpperV = 0x7f0a084d;

  public static int viewIdUpperW = 0x7f0a084e;

  public static int viewIdUpperX = 0x7f0a084f;

  public static int viewIdUpperY = 0x7f0a0898;

  public static int viewIdUpperZ = 0x7f0a08aa;

  /**
   * Every lowercase letter has an Alt partner. The Lower values run from 0x7f0a0016 up to
   * 0x7f0a04c0, all below viewIdUpperA.
   */
  public static int viewIdLowerA = 0x7f0a0016;

  /**
   * The LowerAlt run begins one above viewIdUpperZ's value, 0x7f0a08aa, and viewIdUpperAAlt
   * follows one above viewIdLowerZAlt.
   */
  public static int viewIdLowerAAlt = 0x7f0a08ab;

  public static int viewIdLowerB = 0x7f0a006b;

  public static int viewIdLowerBAlt = 0x7f0a08ac;

  public static int viewIdLowerC = 0x7f0a009a;

  public static int viewIdLowerCAlt = 0x7f0a08c3;

  public static int viewIdLowerD = 0x7f0a009b;

  public static int viewIdLowerDAlt = 0x7f0a08c4;

  public static int viewIdLowerE = 0x7f0a009f;

  public static int viewIdLowerEAlt = 0x7f0a08ef;

  public static int viewIdLowerF = 0x7f0a00a3;

  public static int viewIdLowerFAlt = 0x7f0a08f8;

  public static int viewIdLowerG = 0x7f0a00a4;

  public static int viewIdLowerGAlt = 0x7f0a08f9;

  public static int viewIdLowerH = 0x7f0a00a5;

  public static int viewIdLowerHAlt = 0x7f0a08fa;

  public static int viewIdLowerI = 0x7f0a00e5;

  public static int viewIdLowerIAlt = 0x7f0a090e;

  public static int viewIdLowerJ = 0x7f0a0113;

  public static int viewIdLowerJAlt = 0x7f0a090f;

  public static int viewIdLowerK = 0x7f0a011a;

  public static int viewIdLowerKAlt = 0x7f0a0910;

  public static int viewIdLowerL = 0x7f0a0132;

  public static int viewIdLowerLAlt = 0x7f0a0925;

  public static int viewIdLowerM = 0x7f0a017f;

  public static int viewIdLowerMAlt = 0x7f0a092a;

  public static int viewIdLowerN = 0x7f0a0195;

  public static int viewIdLowerNAlt = 0x7f0a0936;

  public static int viewIdLowerO = 0x7f0a01a0;

  public static int viewIdLowerOAlt = 0x7f0a0937;

  public static int viewIdLowerP = 0x7f0a01a3;

  public static int viewIdLowerPAlt = 0x7f0a0938;

  public static int viewIdLowerQ = 0x7f0a01cf;

  public static int viewIdLowerQAlt = 0x7f0a0939;

  /**
   * viewIdLowerR is followed by a gap of one number, then viewIdLowerS through viewIdLowerV take
   * consecutive values.
   */
  public static int viewIdLowerR = 0x7f0a0238;

  public static int viewIdLowerRAlt = 0x7f0a093a;

  public static int viewIdLowerS = 0x7f0a023a;

  public static int viewIdLowerSAlt = 0x7f0a093b;

  public static int viewIdLowerT = 0x7f0a023b;

  public static int viewIdLowerTAlt = 0x7f0a0956;

  public static int viewIdLowerU = 0x7f0a023c;

  public static int viewIdLowerUAlt = 0x7f0a098b;

  public static int viewIdLowerV = 0x7f0a023d;

  public static int viewIdLowerVAlt = 0x7f0a09a0;

  public static int viewIdLowerW = 0x7f0a0241;

  public static int viewIdLowerWAlt = 0x7f0a09bf;

  public static int viewIdLowerX = 0x7f0a0242;

  public static int viewIdLowerXAlt = 0x7f0a09da;

  public static int viewIdLowerY = 0x7f0a04ab;

  public static int viewIdLowerYAlt = 0x7f0a09f0;

  public static int viewIdLowerZ = 0x7f0a04c0;

  public static int viewIdLowerZAlt = 0x7f0a09f1;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int appBar = brarono.app.R.id.appBar;
    public static int collapsingAppBar = brarono.app.R.id.collapsingAppBar;
    public static int collapsingToolbar = brarono.app.R.id.collapsingToolbar;
    public static int container = brarono.app.R.id.container;
    public static int content = brarono.app.R.id.content;
    public static int empty = brarono.app.R.id.empty;
    /**
     * The divider fields, like the odds and outcome fields, are ordered alphabetically, so
     * fifthDivider comes first; the order says nothing about their values.
     */
    public static int fifthDivider = brarono.app.R.id.fifthDivider;
    public static int firstDivider = brarono.app.R.id.firstDivider;
    public static int firstRecycler = brarono.app.R.id.firstRecycler;
    public static int fourthDivider = brarono.app.R.id.fourthDivider;
    public static int header = brarono.app.R.id.header;
    public static int loading = brarono.app.R.id.loading;
    public static int oddsFive = brarono.app.R.id.oddsFive;
    public static int oddsFour = brarono.app.R.id.oddsFour;
    public static int oddsOne = brarono.app.R.id.oddsOne;
    public static int oddsThree = brarono.app.R.id.oddsThree;
    public static int oddsTwo = brarono.app.R.id.oddsTwo;
    public static int outcomeOne = brarono.app.R.id.outcomeOne;
    public static int outcomeThree = brarono.app.R.id.outcomeThree;
    public static int outcomeTwo = brarono.app.R.id.outcomeTwo;
    public static int recycler = brarono.app.R.id.recycler;
    public static int refresh = brarono.app.R.id.refresh;
    public static int refreshRecycler = brarono.app.R.id.refreshRecycler;
    public static int rowFooter = brarono.app.R.id.rowFooter;
    public static int rowSubtitle = brarono.app.R.id.rowSubtitle;
    public static int rowTitle = brarono.app.R.id.rowTitle;
    public static int rowValue = brarono.app.R.id.rowValue;
    public static int secondDivider = brarono.app.R.id.secondDivider;
    public static int secondRecycler = brarono.app.R.id.secondRecycler;
    /**
     * subtitle, title and value read the same R fields as the like-named fields in ViewIds, so
     * each such pair holds equal values.
     */
    public static int subtitle = brarono.app.R.id.subtitle;
    public static int thirdDivider = brarono.app.R.id.thirdDivider;
    public static int title = brarono.app.R.id.title;
    public static int toolbar = brarono.app.R.id.toolbar;
    public static int value = brarono.app.R.id.value;
}
