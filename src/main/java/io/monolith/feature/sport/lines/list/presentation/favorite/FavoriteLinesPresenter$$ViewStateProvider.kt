package io.monolith.feature.sport.lines.list.presentation.favorite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import line.LineViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `FavoriteLinesPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = LineViewState()
}
