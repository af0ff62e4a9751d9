/*
 * Holds one literal layout id and one copied from R.layout.
 */
package app.res.bet;

import brarono.app.R;

public final class BetLayouts {
  public static int layoutId = 2131558553;
  public static int list_item = R.layout.list_item;
}
