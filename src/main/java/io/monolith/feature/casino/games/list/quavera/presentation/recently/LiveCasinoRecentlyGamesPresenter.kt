/*
 * Shows the recently played tab by replacing the base presenter's paged request with one call that
 * takes no page number. Paging state comes from the response, and the base still reloads the list
 * when the tab's filters change.
 */
package io.monolith.feature.casino.games.list.quavera.presentation.recently

import app.casino.categories.CasinoCategory
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import casino.quavera.recent.LiveCasinoRecentlyGamesView
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/** The recently played tab: the live games the player opened last, whole, in one page. */
class LiveCasinoRecentlyGamesPresenter(
    liveCasinoGamesListInteractor: LiveCasinoGamesListInteractor,
    liveCasinoFilterInteractor: LiveCasinoFilterInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseLiveCasinoGamesPresenter<LiveCasinoRecentlyGamesView>(
    liveCasinoGamesListInteractor,
    liveCasinoFilterInteractor,
    gameLauncher,
    navigator,
    favoriteGamesInteractor,
) {

    /**
     * loadPage does not pass this category to the request, but the base still builds the watched
     * filter query from it.
     */
    override val gamesCategory: CasinoCategory = CasinoCategory.RECENTLY

    override suspend fun loadPage(page: Int): PagedItems {
        // The page argument is ignored, so every page requested gets the same list. Whether more
        // pages are asked for depends on the pagesCount in the response.
        val games = interactor.getRecentlyGames()
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
