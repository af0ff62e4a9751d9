package pagerres;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class PagerLayouts {
  public static int casinoCard = R.layout.casino_card;
  public static int coordinatorPager = R.layout.coordinator_pager;
  public static int recyclerText = R.layout.recycler_text;
  public static int exclusiveTourney = R.layout.exclusive_tourney;
}
