package bindingids;

import brarono.app.R;

/** The layout ids that the bindings of this screen read. */
public final class BindingLayoutIds {
  public static int buttonsPanel = R.layout.buttons_panel;
  public static int progressPanel = R.layout.progress_panel;
  public static int toolbarScreen = R.layout.toolbar_screen;
}
