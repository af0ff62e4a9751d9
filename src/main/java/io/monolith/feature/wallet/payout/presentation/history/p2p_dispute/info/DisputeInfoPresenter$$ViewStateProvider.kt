package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.info

import app.payout.dispute.PayoutDisputeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the payout dispute's details page; Moxy finds it by this name.
 */
class `DisputeInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayoutDisputeViewState()
}
