package app.res.bet;

/**
 * Layout id for the bet screen, kept in step with the resource table.
 */
public final class BetLayouts {
  public static int layoutId = 2131558553;
}
