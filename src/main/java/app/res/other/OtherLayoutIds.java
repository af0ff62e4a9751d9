/*
 * Holds one layout resource ID as a mutable static int.
 */
package app.res.other;

public final class OtherLayoutIds {
  public static int layoutId = 0x7f0d0020;
}
