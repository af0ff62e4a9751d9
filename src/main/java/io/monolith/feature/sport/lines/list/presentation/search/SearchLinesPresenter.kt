/*
 * Runs the line search on top of LineItemsPresenter's live updates. The first attach searches with
 * an empty query, which goes straight to the top lines whatever the found part holds, and every
 * later search also refreshes the cached top lines. Field text is trimmed first. Short text
 * cancels any running search and shows the cached top lines, while longer text starts a search
 * whose results replace the list and get socket updates. searchJob keeps only the latest search,
 * and topItems is shared by search and showTopItems.
 */
package io.monolith.feature.sport.lines.list.presentation.search

import app.core.viewmodel.PresenterAssistant
import app.coroutines.launchSafely
import app.lines.interactor.LinesInteractor
import app.lines.model.SubLineItemWrapper
import app.lines.presentation.SearchLinesView
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.sport.lines.LineItemsPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import moxy.presenterScope

/**
 * The search of lines (the esports ones in cyber mode): until a query is typed the screen shows
 * the top lines; each query replaces the list with the lines it finds, and closing the search
 * brings the top lines back. The lines shown get their live updates (see [LineItemsPresenter]).
 */
class SearchLinesPresenter(
    language: String,
    linesInteractor: LinesInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<SearchLinesView>,
) : LineItemsPresenter<SearchLinesView>(
    language,
    linesInteractor,
    favoritesInteractor,
    couponActions,
    couponInteractor,
    oddFormatsInteractor,
    navigator,
    socketSubscriptions,
    isCyber,
    presenterAssistant,
) {

    /**
     * Holds only the latest search. search, the short-text path and the close path all cancel it,
     * so an older result cannot land over what is shown later.
     */
    private var searchJob: Job? = null
    /**
     * Top lines from the latest successful search. It stays empty until one succeeds, so an early
     * showTopItems lists nothing.
     */
    private var topItems: List<SubLineItem> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The top lines come with any search; an empty query brings just them.
        search(query = "")
    }

    /** The text of the search field; a query shorter than [MIN_QUERY_LENGTH] shows the top lines. */
    fun onSymeTorSelected(query: String) {
        // Length is checked after trimming: "  ab " becomes "ab", and 2 < 3, so the top lines
        // show; "abc " is searched as "abc".
        val token = query.trim()
        if (token.length < MIN_QUERY_LENGTH) {
            searchJob?.cancel()
            showTopItems()
        } else {
            search(token)
        }
    }

    /** The search field was closed: the top lines show again. */
    fun onLeagueFilterClick() {
        searchJob?.cancel()
        showTopItems()
    }

    /** Favourite clicks of the search rows; [isCyber] says which favourites the line joins. */
    fun onFavoriteLineClick(lineId: Long, favorite: Boolean, isCyber: Boolean) {
        // Errors go to the view; a success changes nothing here.
        presenterScope.launchSafely(
            block = { favoritesInteractor.setLineFavorite(lineId, favorite, isCyber) },
            onError = { viewState.showError(it) }
        )
    }

    fun onFavoriteSubCategoryClick(subCategoryId: Long, favorite: Boolean, isCyber: Boolean) {
        presenterScope.launchSafely(
            block = { favoritesInteractor.setSubCategoryFavorite(subCategoryId, favorite, isCyber) },
            onError = { viewState.showError(it) }
        )
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }

    private fun search(query: String) {
        // A newer query replaces the one still running.
        searchJob?.cancel()
        // Both calls run in the block and come back as a pair. searchItems gives the found and top
        // lists, and every item of both goes through formatSubLine before either is shown, so
        // topItems is already formatted.
        searchJob = presenterScope.launchSafely(
            block = { linesInteractor.searchItems(query, isCyber) to oddFormatsInteractor.getCurrentOddFormat() },
            onStart = { viewState.showLoading() },
            onSuccess = { (result, oddFormat) ->
                val (found, top) = result
                (found + top).forEach(oddFormat::formatSubLine)
                topItems = top
                if (query.isEmpty()) {
                    // Only the first attach reaches here, since onSymeTorSelected never passes a
                    // token shorter than MIN_QUERY_LENGTH.
                    showTopItems()
                } else {
                    // The empty title shows only when the query found nothing; showTopItems turns
                    // it off.
                    viewState.setEmptyTitleVisible(found.isEmpty())
                    viewState.showSearchResults(
                        found.map(::SubLineItemWrapper),
                        language,
                        oddFormat,
                        isCyber,
                        linesInteractor.isSubscribed()
                    )
                    viewState.showContent()
                    viewState.updateSelectedOutcomes(couponActions.selectedOutcomes)
                    // Only the found lines are subscribed here; the top lines are subscribed in
                    // showTopItems.
                    subscribeSocketUpdates(found)
                }
            },
            onError = { if (it !is CancellationException) viewState.showError(it) },
            onEnd = { viewState.hideLoading() }
        )
    }

    /**
     * Also used when the search is closed or the text is short. It clears the results, reads the
     * current odd format and shows the cached topItems with the coupon's selected outcomes.
     */
    private fun showTopItems() {
        viewState.clearSearch()
        viewState.setEmptyTitleVisible(false)
        presenterScope.launchSafely(
            block = { oddFormatsInteractor.getCurrentOddFormat() },
            onSuccess = { oddFormat ->
                viewState.showTopItems(
                    topItems.map(::SubLineItemWrapper),
                    language,
                    oddFormat,
                    isCyber,
                    linesInteractor.isSubscribed()
                )
                viewState.showContent()
                viewState.updateSelectedOutcomes(couponActions.selectedOutcomes)
                subscribeSocketUpdates(topItems)
            },
            onError = { viewState.showError(it) }
        )
    }

    /**
     * Each live update from the base passes straight to the matching view call, with no check
     * against the lines shown.
     */
    override fun showOdds(items: List<UpdateOddItem>) = viewState.updateOdds(items)

    override fun showLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int) =
        viewState.updateLineStatus(lineId, active, closed, status)

    override fun showScore(lineId: Long, time: String?, score: String?, periodNumber: Int?) =
        viewState.updateScore(lineId, time, score, periodNumber)

    override fun showLineFavorite(lineId: Long, favorite: Boolean) = viewState.updateEventFavorite(lineId, favorite)

    override fun showSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) =
        viewState.onSubCategoryFavoriteChanged(subCategoryId, favorite)

    override fun showSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) =
        viewState.updateSelectedOutcomes(selectedOutcomes)

    companion object {
        // Compared with the trimmed length, so three letters make the shortest search.
        const val MIN_QUERY_LENGTH = 3
    }
}
