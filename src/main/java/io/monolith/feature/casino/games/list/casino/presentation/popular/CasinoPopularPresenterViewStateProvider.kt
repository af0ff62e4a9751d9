package io.monolith.feature.casino.games.list.casino.presentation.popular

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.casino.popular.ItemsViewState

// Moxy finds this provider by the presenter's class name
open class `CasinoPopularPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new ItemsViewState is created on every call, so each presenter gets its own state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ItemsViewState()
}
