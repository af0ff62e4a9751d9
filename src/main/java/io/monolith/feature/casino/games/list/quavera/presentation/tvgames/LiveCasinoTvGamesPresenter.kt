/*
 * Shows the TV games tab through its own interactor call while keeping the base presenter's
 * paging, game opening and reloading on filter changes. The category is passed along, so TV_GAMES
 * drives both the request and the watched filter query.
 */
package io.monolith.feature.casino.games.list.quavera.presentation.tvgames

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import itemlist.ItemListView
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/** The TV games tab: the live TV games, a page at a time. */
class LiveCasinoTvGamesPresenter(
    liveCasinoGamesListInteractor: LiveCasinoGamesListInteractor,
    liveCasinoFilterInteractor: LiveCasinoFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseLiveCasinoGamesPresenter<ItemListView>(
    liveCasinoGamesListInteractor,
    liveCasinoFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    override val gamesCategory: CasinoCategory = CasinoCategory.TV_GAMES

    override suspend fun loadPage(page: Int): PagedItems {
        // Asks for the base PAGE_SIZE of 20 games per page, with pages counted from 1 as in the
        // base loadPage.
        val games = interactor.getTvGames(page, PAGE_SIZE, gamesCategory)
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
