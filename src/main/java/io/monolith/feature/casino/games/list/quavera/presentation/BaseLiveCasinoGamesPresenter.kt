package io.monolith.feature.casino.games.list.quavera.presentation

import app.casino.categories.CasinoCategory
import app.coroutines.subscribeFlow
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import casino.display.GameItem
import casino.games.ui.GamesView
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import moxy.presenterScope
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor

/**
 * A list of one live casino tab: its games come a page of [PAGE_SIZE] at a time, narrowed by the
 * tab's categories and tags and by the filters chosen for the tab, and the list loads again
 * whenever those filters change.
 */
abstract class BaseLiveCasinoGamesPresenter<V : GamesView>(
    protected val interactor: LiveCasinoGamesListInteractor,
    protected val filterInteractor: LiveCasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    protected val favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseGamesPresenter<V>(interactor, playGameInteractor, navigator) {

    abstract val gamesCategory: CasinoCategory

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only changes of the tab's filters come through; the first page already has the current ones.
        presenterScope.subscribeFlow(
            flow = filterInteractor.observeFilterArgs(filterQuery()),
            doAction = { reload() }
        )
    }

    override suspend fun provideItemsRequest(page: Int): PagedItems = loadPage(page)

    /** Loads one page (counted from 1) of the tab's games. */
    protected open suspend fun loadPage(page: Int): PagedItems {
        val games = interactor.getGames(
            page = page,
            limit = PAGE_SIZE,
            categories = gamesCategory.categories,
            tags = gamesCategory.tags,
            tab = gamesCategory,
        )
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }

    /** The number of items already shown. */
    protected fun getItemsCount(): Int = loadedCount()

    private fun filterQuery(): LiveCasinoFilterQuery = with(gamesCategory) {
        LiveCasinoFilterQuery(id, categories, tags, filterGroupsTypes)
    }

    protected companion object {
        const val PAGE_SIZE = 20
    }
}
