/*
 * Holds six integer view identifiers as public static fields that other code reads by name.
 */
package app.bonus.ids;

public final class ViewIds {
  public static int firstViewId = 2131361899;
  public static int second_view = 2131362119;
  public static int third_view = 2131362652;
  public static int fourth_view = 2131362858;
  public static int fifth_view = 2131363284;
  public static int sixth_view = 2131363742;
}
