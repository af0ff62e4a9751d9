package payout3;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * The payout result sheet's view state: its view takes no commands from the presenter, so there
 * is nothing to keep for a view that attaches later.
 */
public class PayoutResultViewState extends MvpViewState<MvpView> implements MvpView {
}
