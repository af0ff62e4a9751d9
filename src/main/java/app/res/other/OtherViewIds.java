/*
 * Holds view resource IDs as static ints: two fixed numbers and two read from the generated R.id
 * class.
 */
package app.res.other;

public final class OtherViewIds {
  public static int viewId1 = 0x7f0a0255;

  public static int viewId2 = 0x7f0a05a3;
  public static int fragmentContainer = brarono.app.R.id.fragmentContainer;
  public static int frameLayout = brarono.app.R.id.frameLayout;
}
