package app.res.card;

import brarono.app.R;

/** The layout ids that the bindings of this screen read. */
public final class LayoutIds {
  public static int layoutMain = R.layout.layout_main;
}
