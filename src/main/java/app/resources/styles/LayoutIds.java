/*
 * Holds two layout resource ids with consecutive values, in public static fields that are not
 * final.
 */
package app.resources.styles;

public final class LayoutIds {
  public static int layoutOne = 2131559040;
  public static int layoutTwo = 2131559041;
}
