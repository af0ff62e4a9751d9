/*
 * Holds a single dimension resource id in a mutable static int field.
 */
package app.res.resources;

public final class Dimens {
  public static int dimenDefault = 0x7f07006e;
}
