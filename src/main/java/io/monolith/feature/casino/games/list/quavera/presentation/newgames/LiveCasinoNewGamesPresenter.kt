/*
 * Shows the new games tab by replacing the base presenter's page request with the interactor's
 * new-games call. The base still handles paging, opening games and reloading when the tab's
 * filters change.
 */
package io.monolith.feature.casino.games.list.quavera.presentation.newgames

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import app.quavera.newgames.LiveCasinoNewGamesView
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/** The new games tab: the newest live games, a page at a time. */
class LiveCasinoNewGamesPresenter(
    liveCasinoGamesListInteractor: LiveCasinoGamesListInteractor,
    liveCasinoFilterInteractor: LiveCasinoFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseLiveCasinoGamesPresenter<LiveCasinoNewGamesView>(
    liveCasinoGamesListInteractor,
    liveCasinoFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    /**
     * Still needed even though loadPage does not pass it, because the base builds the watched
     * filter query from this category.
     */
    override val gamesCategory: CasinoCategory = CasinoCategory.NEW

    override suspend fun loadPage(page: Int): PagedItems {
        // Only the page and the size, 20 from the base, are sent. The tab's categories and tags
        // are left out here, so the paging values come from this response alone.
        val games = interactor.getNewGames(page, PAGE_SIZE)
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
