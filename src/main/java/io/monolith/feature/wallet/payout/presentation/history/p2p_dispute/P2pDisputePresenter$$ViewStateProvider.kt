package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute

import app.payout.dialog.PayoutConfirmationViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the payout dispute dialog; Moxy finds it by this name.
 */
class `P2pDisputePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayoutConfirmationViewState()
}
