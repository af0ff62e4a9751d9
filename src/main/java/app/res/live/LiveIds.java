/*
 * Holds view ids as public static ints: thirteen literal numbers, followed by thirteen copied from
 * the generated brarono.app.R.id.
 */
package app.res.live;

import brarono.app.R;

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
  /**
   * These are assigned from R.id when LiveIds initializes, so they follow the generated values,
   * while the literals above stay fixed.
   */
  public static int bottomFlow = R.id.bottomFlow;
  public static int contentLayout = R.id.contentLayout;
  public static int endFlow = R.id.endFlow;
  public static int firstLabel = R.id.firstLabel;
  public static int firstPicker = R.id.firstPicker;
  public static int firstText = R.id.firstText;
  public static int middleFlow = R.id.middleFlow;
  public static int secondLabel = R.id.secondLabel;
  public static int secondPicker = R.id.secondPicker;
  public static int secondText = R.id.secondText;
  public static int thirdLabel = R.id.thirdLabel;
  public static int thirdPicker = R.id.thirdPicker;
  public static int topFlow = R.id.topFlow;
}
