package io.monolith.feature.sport.main.sport.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.mvp.filter.FilterViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `SportPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = FilterViewState()
}
