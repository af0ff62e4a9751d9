/*
 * Holds twenty-one widget resource ids as public static ints. Because the fields are not final,
 * they are not compile-time constants. Code may reassign them at runtime, every read fetches the
 * current value, and they cannot be used as case labels in a switch statement.
 */
package app.resources.styles;

public final class WidgetResourceIds {
  public static int widgetOne = 2131362820;
  public static int widgetTwo = 2131363017;
  public static int widgetThree = 2131363778;
  public static int widgetFour = 2131363798;
  public static int widgetFive = 2131363808;
  public static int widgetSix = 2131363863;
  public static int widgetSeven = 2131363872;
  public static int widgetEight = 2131363897;
  public static int widgetNine = 2131364049;
  public static int widgetTen = 2131364113;
  public static int widgetEleven = 2131364118;
  public static int widgetTwelve = 2131364241;
  public static int widgetThirteen = 2131364288;
  public static int widgetFourteen = 2131364396;
  public static int widgetFifteen = 2131364414;
  public static int widgetSixteen = 2131364418;
  public static int widgetSeventeen = 2131364424;
  public static int widgetEighteen = 2131364425;
  public static int widgetNineteen = 2131364426;
  public static int widgetTwenty = 2131364571;
  public static int widgetTwentyOne = 2131364589;
}
