/*
 * Holds layout resource ids as static int fields; some are fixed numbers and the rest are read
 * from the app's generated R class when this class first loads. The fields are neither final nor
 * constant expressions. They are therefore read at run time instead of being inlined into callers,
 * they can be reassigned, and they cannot be switch case labels.
 */
package app.res.ids3;

public final class LayoutIds {
  public static int layoutIdA = 0x7f0d00fc;

  public static int layoutIdB = 0x7f0d00fd;

  public static int layoutIdC = 0x7f0d00fe;

  public static int layoutIdD = 0x7f0d00ff;

  /**
   * The numbered values rise in order but jump between layoutIdD and layoutIdE.
   */
  public static int layoutIdE = 0x7f0d01fd;

  public static int layoutIdF = 0x7f0d01fe;

  public static int layoutIdG = 0x7f0d01ff;

  public static int layoutIdH = 0x7f0d0200;

  public static int layoutIdI = 0x7f0d0201;

  public static int layoutIdJ = 0x7f0d0202;

  public static int layoutIdK = 0x7f0d0203;

  public static int layoutIdL = 0x7f0d0204;

  public static int layoutIdM = 0x7f0d02a9;

  public static int layoutIdN = 0x7f0d02aa;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int appBarRecycler = brarono.app.R.layout.p04_app_bar_recycler;
    public static int appBarToolbar = brarono.app.R.layout.p04_app_bar_toolbar;
    public static int card_layout = brarono.app.R.layout.p04_card_layout;
    public static int collapsingRefresh = brarono.app.R.layout.p04_collapsing_refresh;
    public static int fourText = brarono.app.R.layout.p04_four_text;
    public static int linearTexts = brarono.app.R.layout.p04_linear_texts;
    public static int nestedScrollRecycler = brarono.app.R.layout.p04_nested_scroll_recycler;
    public static int totoCard = brarono.app.R.layout.p04_toto_card;
}
