package io.monolith.feature.sport.lines.block.presentation.taltetra

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import taltetra.view.LineViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `TopLiveBlockPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = LineViewState()
}
