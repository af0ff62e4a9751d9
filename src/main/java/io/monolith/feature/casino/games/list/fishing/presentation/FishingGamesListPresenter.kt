/*
 * Presenter for a paged games list fed by CasinoGamesInteractor.loadGames, adding toolbar actions
 * on top of BaseGamesPresenter: the drawer, the casino screen and the search. Loading, paging,
 * favourites and game launching come from the base.
 */
package io.monolith.feature.casino.games.list.fishing.presentation

import app.analytics3.MixpanelEventHandler2
import app.favorites.view.FishingScreen
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import casino.display.GameItem
import casino2.CasinoGamesInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter

/**
 * The fishing games screen: the casino games page by page; its toolbar opens the drawer, the
 * lobby's filters and the search.
 */
class FishingGamesListPresenter(
    private val interactor: CasinoGamesInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    private val gamesInteractor: FavoriteGamesInteractor,
    private val eventHandler: MixpanelEventHandler2,
) : BaseGamesPresenter<FishingScreen>(interactor, gameLauncher, navigator) {

    /**
     * The base asks for page 1 on reload and currentPage + 1 near the list's end, stopping once
     * the returned currentPage reaches pagesCount. For example, pagesCount 3 allows pages 1, 2 and
     * 3 and no more.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.loadGames(page, PAGE_SIZE, emptyList())
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }

    fun onNavigationClick() {
        navigator.openDrawer()
    }

    fun onFilterClick() {
        navigator.openScreen(CasinoScreen())
    }

    /**
     * The analytics event is recorded before navigation.
     */
    fun onSearchClick() {
        eventHandler.trackSearchClick()
        navigator.navigateTo(SearchCasinoScreen())
    }

    /**
     * With 20 per page, the base's prefetch of 6 asks for more once the last visible position
     * reaches 14.
     */
    private companion object {
        const val PAGE_SIZE = 20
    }
}
