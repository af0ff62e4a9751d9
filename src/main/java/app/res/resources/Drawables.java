/*
 * Holds two drawable resource ids in mutable static int fields, numbered one apart.
 */
package app.res.resources;

public final class Drawables {
  public static int drawablePrimary = 0x7f0801cc;

  public static int drawableSecondary = 0x7f0801cd;
}
