package webpageres;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class ScreenLayouts {
  public static int buttonGroup = R.layout.button_group;
  public static int webPage = R.layout.web_page;
}
