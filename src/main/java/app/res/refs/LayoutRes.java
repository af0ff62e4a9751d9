/*
 * Holds layout references as static ints: ten literal values named after their own digits, then
 * three fields copied from brarono.app.R.layout.
 */
package app.res.refs;

public final class LayoutRes {
  public static int layout2131558500 = 2131558500;

  public static int layout2131558501 = 2131558501;

  public static int layout2131558502 = 2131558502;

  public static int layout2131558510 = 2131558510;

  public static int layout2131558628 = 2131558628;

  public static int layout2131558629 = 2131558629;

  public static int layout2131558630 = 2131558630;

  public static int layout2131558880 = 2131558880;

  public static int layout2131558881 = 2131558881;

  public static int layout2131558882 = 2131558882;

  // The app-bar screens of app.databinding2 (AppBarFormBinding, AppBarListBinding, SimpleFormBinding).
  public static int appBarForm = brarono.app.R.layout.p04_app_bar_form;
  /**
   * Field names drop the p04_ prefix of the layout they copy, so appBarList reads
   * p04_app_bar_list.
   */
  public static int appBarList = brarono.app.R.layout.p04_app_bar_list;
  public static int simpleForm = brarono.app.R.layout.p04_simple_form;
}
