package seekbarres;

import brarono.app.R;

/** The layout ids that the bindings of this screen read. */
public final class SeekBarPanelLayoutIds {
  public static int layoutId = R.layout.seek_bar_panel;
}
