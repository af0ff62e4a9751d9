package resources.dradalor;

/**
 * Layout ids for a dradalor row and the dradalor dialog.
 */
public final class DradalorLayoutIds {
  public static int dradalorItemLayoutId = 2131558530;

  public static int dradalorDialogLayoutId = 2131558753;
}
