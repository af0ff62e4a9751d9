package io.monolith.feature.casino.games.list.casino.presentation

import app.casino.list.CasinoGamesView
import app.coroutines.subscribeFlow
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import casino.display.GameItem
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import interactor.CasinoGamesListInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import moxy.presenterScope

/**
 * A list of one casino lobby tab: its games come a page of [PAGE_SIZE] at a time with the filters
 * chosen for the tab, and the list loads again whenever those filters change.
 */
abstract class BaseCasinoGamesPresenter<V : CasinoGamesView>(
    protected val interactor: CasinoGamesListInteractor,
    protected val filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    protected val favoriteGamesInteractor: FavoriteGamesInteractor,
) : BaseGamesPresenter<V>(interactor, playGameInteractor, navigator) {

    abstract fun getCategory(): CasinoCategory

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only changes of the tab's filters come through; the first page already has the current ones.
        presenterScope.subscribeFlow(
            flow = filterInteractor.observeFilterArgs(filterQuery()),
            doAction = { reload() }
        )
    }

    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val games = interactor.getGames(page, PAGE_SIZE, tab = getCategory())
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }

    private fun filterQuery(): CasinoFilterQuery = with(getCategory()) {
        CasinoFilterQuery(pageName, filterCategory, filterType, filterSource, filterSection)
    }

    protected companion object {
        const val PAGE_SIZE = 20
    }
}
