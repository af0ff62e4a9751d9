/*
 * Holds view resource IDs as mutable static ints. Five are fixed numeric values, and five are
 * copied from the app's generated R.id fields when the class initializes.
 */
package app.res.ids4;

public final class ViewIds {
  public static int viewId1 = 0x7f0a006b;

  public static int viewId2 = 0x7f0a028a;

  public static int viewId3 = 0x7f0a05ff;

  public static int viewId4 = 0x7f0a064f;

  public static int viewId5 = 0x7f0a079e;
  public static int appBar = brarono.app.R.id.appBar;
  public static int emptyView = brarono.app.R.id.emptyView;
  public static int loadingView = brarono.app.R.id.loadingView;
  public static int recyclerView = brarono.app.R.id.recyclerView;
  public static int toolbar = brarono.app.R.id.toolbar;
}
