package io.monolith.feature.casino.games.list.fishing.presentation

import app.favorites.view.FavoritesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `FishingGamesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = FavoritesViewState()
}
