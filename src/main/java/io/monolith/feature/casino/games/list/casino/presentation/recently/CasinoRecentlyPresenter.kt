/*
 * Presenter for the RECENTLY category that replaces the base's page request with a single call for
 * the recently played games. The requested page is not passed on. The current page and page count
 * in the result come from the interactor's answer.
 */
package io.monolith.feature.casino.games.list.casino.presentation.recently

import app.casino.recently.CasinoRecentlyView
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter

/** The recently played tab: the games the user last played, whole, in one page. */
class CasinoRecentlyPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseCasinoGamesPresenter<CasinoRecentlyView>(interactor, filterInteractor, playGameInteractor, navigator, favoriteGamesInteractor) {

    override fun getCategory(): CasinoCategory = CasinoCategory.RECENTLY

    /**
     * Keeps the interactor's order, one GameItem per game. An empty answer yields an empty list
     * with the interactor's page counts.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getRecentlyGames()
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
