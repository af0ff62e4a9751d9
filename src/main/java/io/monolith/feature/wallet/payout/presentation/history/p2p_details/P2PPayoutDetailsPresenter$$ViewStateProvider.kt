package io.monolith.feature.wallet.payout.presentation.history.p2p_details

import app.payout.PayoutConfirmationViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of a P2P payout's details; Moxy finds it by this name.
 */
class `P2PPayoutDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayoutConfirmationViewState()
}
