package appbarres;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class AppBarLayoutIds {
  public static int layoutId = R.layout.app_bar;
}
