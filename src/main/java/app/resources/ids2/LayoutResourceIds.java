/*
 * Holds two layout resource ids in public static fields that are not final.
 */
package app.resources.ids2;

public final class LayoutResourceIds {
  public static int layoutOne = 2131558742;
  public static int layoutTwo = 2131559051;
}
