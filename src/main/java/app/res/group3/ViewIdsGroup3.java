/*
 * One literal view id and one copied from another class field.
 */
package app.res.group3;

public final class ViewIdsGroup3 {

    public static int expirationTimeTv = 2131361793;
  public static int viewId1 = brarono.app.R.id.viewId1;
}
