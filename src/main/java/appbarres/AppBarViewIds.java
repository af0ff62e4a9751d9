/*
 * Each field copies the R.id value of the same name when the class is first loaded. The fields are
 * not final, so a write anywhere changes what every later reader gets.
 */
package appbarres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class AppBarViewIds {
  public static int appBar = R.id.appBar;
  public static int image1 = R.id.image1;
  public static int image2 = R.id.image2;
  public static int image3 = R.id.image3;
  public static int image4 = R.id.image4;
  public static int image5 = R.id.image5;
  public static int image6 = R.id.image6;
  public static int image7 = R.id.image7;
  public static int image8 = R.id.image8;
  public static int includedBinding = R.id.includedBinding;
  public static int mainContent = R.id.mainContent;
  public static int scrollView = R.id.scrollView;
  public static int subtitle = R.id.subtitle;
  public static int ticker = R.id.ticker;
  public static int title = R.id.title;
  public static int toolbar = R.id.toolbar;
}
