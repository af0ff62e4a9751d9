package casino;

/**
 * Layout ids of the favourites screen's tabs that the code holds by name.
 */
public final class Layout2 {
  public static int bonus_item = R.layout.bonus_item;
}
