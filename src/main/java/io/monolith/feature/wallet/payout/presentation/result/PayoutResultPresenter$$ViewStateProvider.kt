package io.monolith.feature.wallet.payout.presentation.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import payout3.PayoutResultViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `PayoutResultPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new view state for Moxy to bind to this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return PayoutResultViewState()
    }
}
