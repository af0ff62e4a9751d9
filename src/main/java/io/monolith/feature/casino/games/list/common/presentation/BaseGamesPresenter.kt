package io.monolith.feature.casino.games.list.common.presentation

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.ui.navigation.CasinoGameRealMoneyDialog
import brarono.app.core.ui.navigation.ProviderCasinoScreen
import brarono.app.core.ui.presentation.BasePresenter
import casino.games.ui.GamesView
import games.BaseGamesListInteractor
import interactors.GameLauncher
import kotlinx.coroutines.Job
import moxy.presenterScope

/**
 * A paged list of casino games: the first page loads when the view first attaches, the next one
 * once the list is scrolled near its end, and favourite changes made anywhere reach the shown
 * cards.
 */
abstract class BaseGamesPresenter<V : GamesView>(
    private val gamesInteractor: BaseGamesListInteractor,
    private val gameLauncher: GameLauncher,
    protected val navigator: Navigator,
) : BasePresenter<V>() {

    private var currentPage = 0
    private var pagesCount = 1
    private var itemsCount = 0
    private var loadJob: Job? = null

    /** Loads one page (counted from 1) of the list. */
    protected abstract suspend fun provideItemsRequest(page: Int): PagedItems

    /** The number of items already shown. */
    protected fun loadedCount(): Int = itemsCount

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = gamesInteractor.favoriteIds,
            doAction = { (gameId, favorite) -> viewState.setFavorite(gameId, favorite) }
        )
        reload()
    }

    /** Drops what is shown and loads the first page again. */
    fun reload() {
        loadJob?.cancel()
        currentPage = 0
        pagesCount = 1
        itemsCount = 0
        loadPage(1)
    }

    /** The next page loads when the last visible item is within [PREFETCH] items of the end. */
    fun onListScrolled(firstVisible: Int, lastVisible: Int, totalCount: Int, dx: Int, dy: Int) {
        if (lastVisible >= totalCount - PREFETCH) loadNextPage()
    }

    private fun loadNextPage() {
        if (loadJob?.isActive == true || currentPage >= pagesCount) return
        loadPage(currentPage + 1)
    }

    private fun loadPage(page: Int) {
        val first = page == 1
        loadJob = presenterScope.launchSafely(
            block = { provideItemsRequest(page) },
            onStart = { if (first) viewState.showLoading() },
            onSuccess = { result ->
                currentPage = result.currentPage
                pagesCount = result.pagesCount
                if (first) {
                    itemsCount = result.items.size
                    viewState.showGames(result.items)
                    viewState.setEmptyVisible(result.items.isEmpty())
                } else {
                    itemsCount += result.items.size
                    viewState.appendGames(result.items)
                }
            },
            onError = { viewState.showError(it) },
            onEnd = { if (first) viewState.hideLoading() }
        )
    }

    fun onGameClick(game: CasinoGame) {
        gameLauncher.launchPlayGame(game)
    }

    fun onDemoClick(game: CasinoGame) {
        gameLauncher.launchPlayGame(game, isDemo = true)
    }

    fun onProviderClick(provider: CasinoProvider) {
        navigator.navigateTo(ProviderCasinoScreen(ProviderInfo(provider.name, provider.id)))
    }

    /** [favorite] is the state the game should take; the card follows once the change is saved. */
    fun onFavoriteClick(game: CasinoGame, favorite: Boolean) {
        presenterScope.launchSafely(
            block = { gamesInteractor.addOrRemoveFavorite(game.id, favorite, game.isQuaveRa()) },
            onError = { viewState.showError(it) }
        )
    }

    /** The real-money badge tells what playing for real money means. */
    fun onRealMoneyBadgeClick() {
        navigator.showDialogScreen(CasinoGameRealMoneyDialog)
    }

    private companion object {
        const val PREFETCH = 6
    }
}
