/*
 * Presenter for a paged games list built on BaseGamesPresenter. It supplies each page from
 * CoffeeGamesListInteractor and handles the toolbar's drawer, search and categories actions
 * through the shared navigator. Loading, paging, favourites and game clicks stay in the base.
 */
package io.monolith.feature.casino.games.list.coffee.presentation

import app.analytics3.MixpanelEventHandler2
import app.games.FavoriteGamesInteractor
import app.items.view.CoffeeGamesView
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import casino.display.GameItem
import casino.games.coffee.CoffeeGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter

/**
 * The RallaNia games screen: the casino games page by page; its toolbar opens the drawer, the
 * search and the lobby's categories.
 */
class CoffeeGamesListPresenter(
    private val interactor: CoffeeGamesListInteractor,
    gameLauncherInteractor: GameLauncher,
    navigator: Navigator,
    private val favoriteGamesInteractor: FavoriteGamesInteractor,
    private val mixpanelEventHandler: MixpanelEventHandler2,
) : BaseGamesPresenter<CoffeeGamesView>(interactor, gameLauncherInteractor, navigator) {

    /**
     * The base calls this with page 1 on reload, and with the next page when the list nears its
     * end. The interactor's currentPage and pagesCount then decide whether the base asks for
     * another page.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getGames(page, PAGE_SIZE, emptyList())
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }

    fun onDrawerClicked() {
        navigator.openDrawer()
    }

    /**
     * The search click is tracked before the search screen opens.
     */
    fun onSearchClick() {
        mixpanelEventHandler.trackSearchClick()
        navigator.navigateTo(SearchCasinoScreen())
    }

    fun onCategoriesClick() {
        navigator.openScreen(CasinoScreen())
    }

    /**
     * 20 games per request. With 20 shown, the last visible position reaching 14 (20 minus the
     * base's prefetch of 6) asks for page 2.
     */
    private companion object {
        const val PAGE_SIZE = 20
    }
}
