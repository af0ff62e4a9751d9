/*
 * Holds two drawable references as static ints, each named after its own value.
 */
package app.res.refs;

public final class DrawableRes {
  public static int drawable2131231534 = 2131231534;

  public static int drawable2131231540 = 2131231540;
}
