package res;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ViewIds {
  public static int loadingView = R.id.loadingView;
  public static int toolbar = R.id.toolbar;
  public static int webView = R.id.webView;
}
