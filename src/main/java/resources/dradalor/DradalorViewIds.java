package resources.dradalor;

/**
 * View ids used by the dradalor tab and its confirm and reject dialog.
 */
public final class DradalorViewIds {
  public static int dradalorTabId = 2131362858;

  public static int dradalorCountId = 2131363433;

  public static int dradalorSwitchId = 2131363484;

  public static int dradalorHeaderId = 2131363610;

  public static int dradalorDialogId = 2131363611;

  public static int dradalorConfirmId = 2131363612;

  public static int dradalorCancelId = 2131363613;

  public static int dradalorRejectId = 2131363614;

  public static int dradalorEmptyId = 2131363919;
}
