package loadingres;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class LoadingLayoutIds {
  public static int layout = R.layout.loading;
  public static int loadingScreen = R.layout.loading_screen;
}
