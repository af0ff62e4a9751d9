package app.res.search;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class SearchLayoutRes {
  public static int resultItem = R.layout.result_item;
  public static int searchLayout = R.layout.search_layout;
}
