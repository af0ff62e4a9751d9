/*
 * Holds four drawable resource ids with consecutive values, in public static fields that are not
 * final.
 */
package app.resources.styles;

public final class DrawableResourceIds {
  public static int drawableOne = 2131231827;
  public static int drawableTwo = 2131231828;
  public static int drawableThree = 2131231829;
  public static int drawableFour = 2131231830;
}
