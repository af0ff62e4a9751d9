package io.monolith.feature.main.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.view.sync.DecorViewSyncViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DecorViewSyncViewState()
}
