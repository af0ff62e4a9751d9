package resources;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class LayoutRes {
  public static int layout = R.layout.layout;
}
