/*
 * Collects layout resource IDs as public static int fields: the first ten are literal values, and
 * the rest take their values from the app's generated R.layout constants.
 */
package app.resid;

public final class LayoutIdRes {
    public static int layoutIdA = 0x7f0d0081;
    public static int layoutIdB = 0x7f0d015a;
    public static int layoutIdC = 0x7f0d015b;
    public static int layoutIdD = 0x7f0d015c;
    public static int layoutIdE = 0x7f0d015d;
    public static int layoutIdF = 0x7f0d015f;
    public static int layoutIdG = 0x7f0d0160;
    public static int layoutIdH = 0x7f0d0162;
    public static int layoutIdI = 0x7f0d0163;
    public static int layoutIdJ = 0x7f0d0166;
  /**
   * Each of these fields mirrors an R.layout entry, so renaming or removing a layout file means
   * updating its reference here.
   */
  public static int cardButton = brarono.app.R.layout.card_button;
  public static int cardImage = brarono.app.R.layout.card_image;
  public static int cardImageNestedShimmer = brarono.app.R.layout.card_image_nested_shimmer;
  public static int cardImageShimmer = brarono.app.R.layout.card_image_shimmer;
  public static int constraintRecyclerText = brarono.app.R.layout.constraint_recycler_text;
  public static int constraintRecyclerTextAlt = brarono.app.R.layout.constraint_recycler_text_alt;
  public static int constraintRecyclerTextPair = brarono.app.R.layout.constraint_recycler_text_pair;
  public static int emptyRecycler = brarono.app.R.layout.empty_recycler;
  public static int imageText = brarono.app.R.layout.image_text_1;
  public static int linearImageText = brarono.app.R.layout.linear_image_text;
}
