/*
 * Collects seven layout resource IDs from the app's R class into numbered static fields, so other
 * code can refer to them by number.
 */
package app.res.ids;

import brarono.app.R;

public final class LayoutIds {

  /**
   * The fields are static but not final. Each takes its R value when the class initializes, and
   * code that assigns to it changes what later readers see.
   */
  public static int layoutId01 = R.layout.fragment_country_languages;

  public static int layoutId02 = R.layout.layout_bonus_home_case;

  public static int layoutId03 = R.layout.popup_case_message;

  public static int layoutId04 = R.layout.popup_not_authorized;

  public static int layoutId05 = R.layout.view_home_header_crash;

  public static int layoutId06 = R.layout.view_home_header_normal;

  public static int layoutId07 = R.layout.view_last_wins_horizontal;
}
