package io.monolith.feature.casino.games.list.quavera.presentation.tvgames

import itemlist.ItemListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
open class `LiveCasinoTvGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ItemListViewState()
}
