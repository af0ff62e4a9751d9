package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.success

import app.mvp.state.ViewStateImpl
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the dispute success page, whose view takes no commands; Moxy finds it
 * by this name.
 */
class `DisputeSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ViewStateImpl()
}
