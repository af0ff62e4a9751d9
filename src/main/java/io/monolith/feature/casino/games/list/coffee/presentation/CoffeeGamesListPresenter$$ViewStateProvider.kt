package io.monolith.feature.casino.games.list.coffee.presentation

import app.items.view.ItemsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `CoffeeGamesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ItemsViewState()
}
