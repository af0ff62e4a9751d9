package resources.dradalor;

/**
 * Layout ids for a dradalor row and the dradalor dialog.
 */
public final class FreebetLayoutIds {
  public static int freebetItemLayoutId = 2131558530;

  public static int freebetDialogLayoutId = 2131558753;
}
