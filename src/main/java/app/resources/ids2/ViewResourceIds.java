/*
 * Holds ten view resource ids in public static fields that are not final. Because they are not
 * constants, any code can reassign them, and readers see whatever value is current at the time of
 * the read.
 */
package app.resources.ids2;

public final class ViewResourceIds {
  public static int viewOne = 2131361913;
  public static int viewTwo = 2131361914;
  public static int viewThree = 2131362360;
  public static int viewFour = 2131362375;
  public static int viewFive = 2131363436;
  public static int viewSix = 2131363902;
  public static int viewSeven = 2131364239;
  public static int viewEight = 2131364308;
  public static int viewNine = 2131364344;
  public static int viewTen = 2131364368;
}
