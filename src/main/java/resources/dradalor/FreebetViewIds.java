package resources.dradalor;

/**
 * View ids used by the dradalor tab and its confirm and reject dialog.
 */
public final class FreebetViewIds {
  public static int freebetTabId = 2131362858;

  public static int freebetCountId = 2131363433;

  public static int freebetSwitchId = 2131363484;

  public static int freebetHeaderId = 2131363610;

  public static int freebetDialogId = 2131363611;

  public static int freebetConfirmId = 2131363612;

  public static int freebetCancelId = 2131363613;

  public static int freebetRejectId = 2131363614;

  public static int freebetEmptyId = 2131363919;
}
