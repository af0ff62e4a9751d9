/*
 * Gathers int values for lookup by name. Nineteen numbered fields carry literal ints. Nineteen
 * named fields copy ids from the app's R.id class when this class is initialised. Every field is
 * public, static and not final, so any class can read or reassign it.
 */
package app.resources.first;

public final class ViewIds {
    /**
     * The literal values are not linked to any R entry, and nothing in this class checks them
     * against one.
     */
    public static int viewId1 = 2131362038;
    public static int viewId2 = 2131362236;
    public static int viewId3 = 2131362697;
    public static int viewId4 = 2131362702;
    public static int viewId5 = 2131362762;
    public static int viewId6 = 2131362772;
    public static int viewId7 = 2131362967;
    public static int viewId8 = 2131363407;
    public static int viewId9 = 2131363411;
    public static int viewId10 = 2131363653;
    public static int viewId11 = 2131363829;
    public static int viewId12 = 2131363902;
    public static int viewId13 = 2131363961;
    public static int viewId14 = 2131364007;
    public static int viewId15 = 2131364008;
    public static int viewId16 = 2131364193;
    public static int viewId17 = 2131364344;
    public static int viewId18 = 2131364368;
    public static int viewId19 = 2131364463;
  /**
   * Each named field reads the R.id entry of the same name, so renaming or removing that id in a
   * layout breaks this reference at compile time.
   */
  public static int actionButton = brarono.app.R.id.actionButton;
  public static int bodyText = brarono.app.R.id.bodyText;
  public static int captionText = brarono.app.R.id.captionText;
  public static int cardView = brarono.app.R.id.cardView;
  public static int detailText = brarono.app.R.id.detailText;
  public static int dividerView = brarono.app.R.id.dividerView;
  public static int fifthImage = brarono.app.R.id.fifthImage;
  public static int firstImage = brarono.app.R.id.firstImage;
  public static int footerButton = brarono.app.R.id.footerButton;
  public static int fourthImage = brarono.app.R.id.fourthImage;
  public static int messageText = brarono.app.R.id.messageText;
  public static int primaryList = brarono.app.R.id.primaryList;
  public static int scrollContainer = brarono.app.R.id.scrollContainer;
  public static int secondImage = brarono.app.R.id.secondImage;
  public static int secondaryList = brarono.app.R.id.secondaryList;
  public static int statusText = brarono.app.R.id.statusText;
  public static int subtitleText = brarono.app.R.id.subtitleText;
  public static int thirdImage = brarono.app.R.id.thirdImage;
  public static int titleText = brarono.app.R.id.titleText;
}
