/*
 * Holds one layout resource ID as a mutable static int.
 */
package app.res.ids4;

public final class LayoutIds {
  public static int layoutId = 0x7f0d0083;
}
