package io.monolith.feature.casino.games.list.casino.presentation.recently

import app.casino.list.ItemsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name; the recently view adds nothing to the list's
open class `CasinoRecentlyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ItemsViewState()
}
