package app.res.other;

/**
 * Generated resource IDs used for view lookups; the values must stay as generated.
 */
public final class OtherViewIds {
  public static int viewId1 = 0x7f0a0255;

  public static int viewId2 = 0x7f0a05a3;
}
