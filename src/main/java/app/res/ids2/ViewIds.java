/*
 * Holds four static, non-final view ids: two as numeric literals and two read from
 * brarono.app.R.id.
 */
package app.res.ids2;

public final class ViewIds {
    public static int primaryId = 2131363348;
    public static int secondaryId = 2131364650;
  public static int loadingView = brarono.app.R.id.loadingView;
  public static int webView = brarono.app.R.id.webView;
}
