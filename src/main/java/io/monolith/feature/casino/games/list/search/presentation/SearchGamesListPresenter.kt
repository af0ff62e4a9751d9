/*
 * Runs the games search on top of the shared games list. Each change of the trimmed query restarts
 * a delayed job that clears the results, reloads the list and then asks for provider suggestions.
 * Both the list request and the suggestions read the shared query to choose between searching and
 * recommendations, and every result comes as one page.
 */
package io.monolith.feature.casino.games.list.search.presentation

import app.analytics3.MixpanelEventHandler2
import app.casino.search.SearchGamesListInteractor
import app.coroutines.launchSafely
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import casino.display.GameItem
import casino.search.ui.SearchGamesView
import interactors.CurrencyInteractor
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * The games search: with a query of [MIN_QUERY_LENGTH] letters or more it lists the games found
 * and suggests the providers whose names match; with a shorter one it lists the recommended games
 * (the live casino's when opened from it). Typing waits [QUERY_DELAY_MS] before searching.
 */
class SearchGamesListPresenter(
    private val interactor: SearchGamesListInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    private val favoriteGamesInteractor: FavoriteGamesInteractor,
    private val mixpanelEvents: MixpanelEventHandler2,
    private val currencyInteractor: CurrencyInteractor,
    private val initialQuery: String?,
    private val isQuaveRa: Boolean,
) : BaseGamesPresenter<SearchGamesView>(interactor, gameLauncher, navigator) {

    /**
     * Starts empty, so the first load shows recommendations.
     */
    private var query: String = ""
    /**
     * The pending delayed search, kept so that a newer change can cancel it.
     */
    private var queryJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mixpanelEvents.trackSearchOpen()
        if (!initialQuery.isNullOrBlank()) viewState.showDefaultQuery(initialQuery)
    }

    override suspend fun provideItemsRequest(page: Int): PagedItems {
        val text = query
        // For example, "a" has length 1, which is under the MIN_QUERY_LENGTH of 2, so recommended
        // games load instead of a search.
        if (text.length < MIN_QUERY_LENGTH) {
            val games = interactor.getRecommendedGames(isQuaveRa)
            // Both branches return page 1 of 1, so no further page is requested and the page
            // argument is never used.
            return PagedItems(games.games.map { GameItem(it) }, 1, 1)
        }
        mixpanelEvents.trackSearchRequest(text)
        val games = interactor.searchGames(text).games
        // The result count is sent to analytics as text.
        if (games.isEmpty()) mixpanelEvents.trackSearchNoResults(text)
        else mixpanelEvents.trackSearchResults(text, games.size.toString())
        return PagedItems(games.map { GameItem(it) }, 1, 1)
    }

    fun onQueryChanged(text: String) {
        val newQuery = text.trim()
        // Text that differs only in leading or trailing spaces counts as unchanged and starts
        // nothing.
        if (newQuery == query) return
        query = newQuery
        // Only the last change within 500 ms runs. For example, typing "ro" and then "rou" 300 ms
        // apart searches only "rou".
        queryJob?.cancel()
        queryJob = presenterScope.launch {
            delay(QUERY_DELAY_MS)
            viewState.clearSearch()
            reload()
            loadSuggestions(newQuery)
        }
    }

    private fun loadSuggestions(text: String) {
        if (text.length < MIN_QUERY_LENGTH) {
            viewState.showSuggestions(emptyList())
            return
        }
        // Results and failures are both dropped when the query has changed since the request. A
        // failure for the current text clears the suggestions.
        presenterScope.launchSafely(
            block = { interactor.searchProviders(text).providers.map { it.name } },
            onSuccess = { names -> if (text == query) viewState.showSuggestions(names) },
            onError = { if (text == query) viewState.showSuggestions(emptyList()) },
        )
    }

    /** The search field was closed. */
    fun onSearchFocusChanged() {
        mixpanelEvents.trackSearchCloseClick()
    }

    fun onBackPressed() {
        interactor.clearCache()
        navigator.back()
    }

    private companion object {
        const val MIN_QUERY_LENGTH = 2
        const val QUERY_DELAY_MS = 500L
    }
}
