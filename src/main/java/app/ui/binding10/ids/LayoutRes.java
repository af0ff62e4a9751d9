package app.ui.binding10.ids;

import brarono.app.R;

/** The layouts that the bindings of app.ui.binding10 inflate. */
public final class LayoutRes {
  public static int contentBanner = R.layout.p12_content_banner;
  public static int lineHeader = R.layout.p12_line_header;
  public static int recyclerLayout = R.layout.p12_recycler_layout;

  private LayoutRes() {
  }
}
