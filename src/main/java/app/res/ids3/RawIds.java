/*
 * Holds a single raw resource id in a mutable static int field.
 */
package app.res.ids3;

public final class RawIds {
  public static int rawId = 0x7f0f000f;
}
