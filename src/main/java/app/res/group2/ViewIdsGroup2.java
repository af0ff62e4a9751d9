/*
 * View ids as mutable static ints, two literals and two copied from another class.
 */
package app.res.group2;

public final class ViewIdsGroup2 {

    public static int multiLine = 2131363348;
    public static int subviewContent = 2131364651;
  public static int viewId1 = brarono.app.R.id.viewId1;
  public static int viewId2 = brarono.app.R.id.viewId2;
}
