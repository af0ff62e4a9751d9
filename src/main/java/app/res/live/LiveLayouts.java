package app.res.live;

/**
 * Layout id for the live screen.
 */
public final class LiveLayouts {
  public static int layoutId = 2131558512;
}
