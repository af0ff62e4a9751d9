package io.monolith.feature.sport.match.presentation.market

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.ui.outcome.OutcomeViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `MarketPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = OutcomeViewState()
}
