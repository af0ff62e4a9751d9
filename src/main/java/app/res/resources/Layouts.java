package app.res.resources;

/**
 * Layout resource IDs with the 0x7f0d prefix, the same type as LayoutIds.
 */
public final class Layouts {
  public static int layoutMain = 0x7f0d0089;

  public static int layoutItem = 0x7f0d017a;

  public static int layoutHeader = 0x7f0d017b;

  public static int layoutFooter = 0x7f0d017c;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int layoutDetail = brarono.app.R.layout.p04_layout_detail;
}
