package app.res.live;

/**
 * Resource id constants for the live screens; values come from the resource table.
 */
public final class LiveIds {
  public static int playersFilterMenu = 2131361991,
  sportsFilterMenu = 2131361999,
  clear = 2131362208,
  filterGroup = 2131362522,
  typeAll = 2131362524,
  typeFavorites = 2131362525,
  typeTop = 2131362529,
  liveNow = 2131363279,
  liveToday = 2131363280,
  liveTomorrow = 2131363281,
  title = 2131364017,
  rvEvents = 2131364082,
  btnSelect = 2131364251;
}
