package res;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class Layouts {
  public static int toolbarScreen = R.layout.toolbar_screen_1;
  public static int webPage = R.layout.web_page_1;
}
