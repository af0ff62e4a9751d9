package res;

import brarono.app.R;

/** The layout ids that the wallet bindings inflate. */
public final class LayoutIds {
  public static int bottom_sheet = R.layout.bottom_sheet;
  public static int bottom_sheet_button = R.layout.bottom_sheet_button;
  public static int brand_loading = R.layout.brand_loading;
  public static int flow_list = R.layout.flow_list;
  public static int linear_button = R.layout.linear_button;
  public static int progress_timer = R.layout.progress_timer;
  public static int scroll_cards = R.layout.scroll_cards;
  public static int toolbar_recycler = R.layout.toolbar_recycler;
}
