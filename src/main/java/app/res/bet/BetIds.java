/*
 * Holds view ids as public static ints: a group of literal numbers, followed by a group copied
 * from the generated brarono.app.R.id.
 */
package app.res.bet;

import brarono.app.R;

public final class BetIds {
  /**
   * These literal values are fixed at compile time and do not follow changes to the generated R
   * class.
   */
  public static int deleteMarketSettings = 2131361995,
  state = 2131362478,
  quickbets = 2131362959,
  setEventPreferenceSettings = 2131362964,
  status = 2131363045,
  deleteSelectedEvents = 2131363227,
  betAmount = 2131363475,
  totalForecastsAmount = 2131363902,
  title = 2131364082,
  quickbetsGroup = 2131364083,
  futureBetMarketSettings = 2131364179,
  rvJalveDor = 2131364251,
  btnPlaceBet = 2131364252,
  btnRepeatBet = 2131364368;
  /**
   * These are read from R.id when BetIds initializes. Because the fields are not final, they are
   * not compile-time constants and are not inlined into callers.
   */
  public static int avatar_image = R.id.avatar_image;
  public static int content_layout = R.id.content_layout;
  public static int status_image = R.id.status_image;
  public static int arrow_image = R.id.arrow_image;
  public static int icon_image = R.id.icon_image;
  public static int divider = R.id.divider;
  public static int separator = R.id.separator;
  public static int date_text = R.id.date_text;
  public static int odds_text = R.id.odds_text;
  public static int status_text = R.id.status_text;
  public static int value_text = R.id.value_text;
  public static int price_text = R.id.price_text;
  public static int subtitle_text = R.id.subtitle_text;
  public static int title_text = R.id.title_text;
}
