package loadingres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class LoadingIds {
  public static int actionView = R.id.actionView;
  public static int imageView = R.id.imageView;
  public static int loadingView = R.id.loadingView;
  public static int retryButton = R.id.retryButton;
  public static int subtitleView = R.id.subtitleView;
  public static int titleView = R.id.titleView;
}
