package app.res.bet;

/**
 * Resource id constants for the bet screens; values must match the generated resource table.
 */
public final class BetIds {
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
}
