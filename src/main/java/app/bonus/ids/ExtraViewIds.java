/*
 * Holds one integer view identifier in a public static field.
 */
package app.bonus.ids;

public final class ExtraViewIds {
  public static int extra_view = 2131558524;
}
