/*
 * Presenter for the NEW category that replaces the base's page request with a single call for the
 * newest games. The page asked for is not sent to the interactor. The interactor's answer decides
 * which page and how many pages the result reports.
 */
package io.monolith.feature.casino.games.list.casino.presentation.newgames

import app.casino.newgames.CasinoNewView
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter

/** The new games tab: the newest games come from their own list, whole, in one page. */
class CasinoNewPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseCasinoGamesPresenter<CasinoNewView>(interactor, filterInteractor, playGameInteractor, navigator, favoriteGamesInteractor) {

    override fun getCategory(): CasinoCategory = CasinoCategory.NEW

    /**
     * Games are wrapped in GameItem in the order returned. An empty answer gives an empty
     * PagedItems that still carries the interactor's page counts.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getNewGames()
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }
}
