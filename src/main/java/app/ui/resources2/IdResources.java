/*
 * Collects view ids as public static int fields in two groups. The first group sets each field
 * from a fixed int literal, and the second copies each value from brarono.app.R.id when the class
 * is initialized. None of the fields is final, so any code can reassign one at run time, and later
 * reads see that new value instead of the initial one.
 */
package app.ui.resources2;

public final class IdResources {
    /**
     * The altViewId and viewId fields hold literal numbers rather than references to R.id, so they
     * do not follow the generated R class; only an assignment in code changes them.
     */
    public static int altViewId1 = 2131364307;
    public static int altViewId2 = 2131364309;
    public static int altViewId3 = 2131364310;
    public static int altViewId4 = 2131364320;
    public static int altViewId5 = 2131364321;
    public static int altViewId6 = 2131364323;
    public static int altViewId7 = 2131364368;
    public static int altViewId8 = 2131364370;
    public static int altViewId9 = 2131364371;
    public static int altViewId10 = 2131364372;
    public static int altViewId11 = 2131364373;
    public static int altViewId12 = 2131364374;
    public static int altViewId13 = 2131364463;
    public static int altViewId14 = 2131364465;
    public static int altViewId15 = 2131364472;
    public static int altViewId16 = 2131364511;
    /**
     * The viewId series is separate from the altViewId series; fields with the same suffix, such
     * as viewId1 and altViewId1, have no link in the code.
     */
    public static int viewId1 = 2131361899;
    public static int viewId2 = 2131361988;
    public static int viewId3 = 2131362076;
    public static int viewId4 = 2131362171;
    public static int viewId5 = 2131362180;
    public static int viewId6 = 2131362183;
    public static int viewId7 = 2131362263;
    public static int viewId8 = 2131362282;
    public static int viewId9 = 2131362283;
    public static int viewId10 = 2131362284;
    public static int viewId11 = 2131362285;
    public static int viewId12 = 2131362718;
    public static int viewId13 = 2131362737;
    public static int viewId14 = 2131362827;
    public static int viewId15 = 2131362846;
    public static int viewId16 = 2131363004;
    public static int viewId17 = 2131363033;
    public static int viewId18 = 2131363284;
    public static int viewId19 = 2131363403;
    public static int viewId20 = 2131363438;
    public static int viewId21 = 2131363446;
    public static int viewId22 = 2131363742;
    public static int viewId23 = 2131363902;
    public static int viewId24 = 2131363993;
    public static int viewId25 = 2131363994;
    public static int viewId26 = 2131364306;
  /**
   * From here on, each field reads its matching brarono.app.R.id entry once, during static
   * initialization. If code later assigns to one of these fields, the R.id value is not read
   * again.
   */
  public static int appBar = brarono.app.R.id.appBar;
  public static int bottomLayout = brarono.app.R.id.bottomLayout;
  /**
   * Fields in this group are ordered alphabetically by name rather than by the number word in the
   * name, so textEight comes before textOne.
   */
  public static int cardFive = brarono.app.R.id.cardFive;
  public static int cardFour = brarono.app.R.id.cardFour;
  public static int cardOne = brarono.app.R.id.cardOne;
  public static int cardThree = brarono.app.R.id.cardThree;
  public static int cardTwo = brarono.app.R.id.cardTwo;
  public static int dividerFour = brarono.app.R.id.dividerFour;
  public static int dividerOne = brarono.app.R.id.dividerOne;
  public static int dividerThree = brarono.app.R.id.dividerThree;
  public static int dividerTwo = brarono.app.R.id.dividerTwo;
  public static int firstButton = brarono.app.R.id.firstButton;
  public static int imageFive = brarono.app.R.id.imageFive;
  public static int imageFour = brarono.app.R.id.imageFour;
  public static int imageOne = brarono.app.R.id.imageOne;
  public static int imageSix = brarono.app.R.id.imageSix;
  public static int imageThree = brarono.app.R.id.imageThree;
  public static int imageTwo = brarono.app.R.id.imageTwo;
  public static int listOne = brarono.app.R.id.listOne;
  public static int listThree = brarono.app.R.id.listThree;
  public static int listTwo = brarono.app.R.id.listTwo;
  public static int middleLayout = brarono.app.R.id.middleLayout;
  public static int scrollView = brarono.app.R.id.scrollView;
  public static int secondButton = brarono.app.R.id.secondButton;
  public static int textEight = brarono.app.R.id.textEight;
  public static int textEleven = brarono.app.R.id.textEleven;
  public static int textFifteen = brarono.app.R.id.textFifteen;
  public static int textFive = brarono.app.R.id.textFive;
  public static int textFour = brarono.app.R.id.textFour;
  public static int textFourteen = brarono.app.R.id.textFourteen;
  public static int textNine = brarono.app.R.id.textNine;
  public static int textOne = brarono.app.R.id.textOne;
  public static int textSeven = brarono.app.R.id.textSeven;
  public static int textSix = brarono.app.R.id.textSix;
  public static int textSixteen = brarono.app.R.id.textSixteen;
  public static int textTen = brarono.app.R.id.textTen;
  public static int textThirteen = brarono.app.R.id.textThirteen;
  public static int textThree = brarono.app.R.id.textThree;
  public static int textTwelve = brarono.app.R.id.textTwelve;
  public static int textTwo = brarono.app.R.id.textTwo;
  public static int toolbar = brarono.app.R.id.toolbar;
  public static int topLayout = brarono.app.R.id.topLayout;
}
