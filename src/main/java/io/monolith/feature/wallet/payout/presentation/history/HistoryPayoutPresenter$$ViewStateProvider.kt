package io.monolith.feature.wallet.payout.presentation.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pridaro.PayoutHistoryViewState

/**
 * Supplies the view state of the payout history; Moxy finds it by this name.
 */
class `HistoryPayoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayoutHistoryViewState()
}
