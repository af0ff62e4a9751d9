package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.create

import app.ui.state.ContentViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the payout dispute form; Moxy finds it by this name.
 */
class `DisputeCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ContentViewState()
}
