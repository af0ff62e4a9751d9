package io.monolith.feature.casino.games.list.favorites.presentation

import app.coroutines.subscribeFlow
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import casino.favorites.FavoriteGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import kd.GamesListView
import moxy.presenterScope
import product.ProductCategory

/**
 * The favourite games of one product (casino, live casino or the special games), whole, in one
 * page; the list loads again whenever a favourite is added or removed anywhere.
 */
class FavoriteGamesListPresenter(
    private val interactor: FavoriteGamesListInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    private val favoriteGamesInteractor: FavoriteGamesInteractor,
    private val mode: ProductCategory,
) : BaseGamesPresenter<GamesListView>(interactor, gameLauncher, navigator) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = interactor.favoriteIds,
            doAction = { reload() }
        )
    }

    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getFavoriteGames(mode)
        return PagedItems(games.games.map { GameItem(it) }, 1, 1)
    }
}
