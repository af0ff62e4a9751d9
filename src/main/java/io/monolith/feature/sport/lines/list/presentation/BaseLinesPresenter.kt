package io.monolith.feature.sport.lines.list.presentation

import app.core.viewmodel.PresenterAssistant
import app.core.viewmodel.SocketLifecycleListener
import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.lines.interactor.LinesInteractor
import app.lines.model.SubLineItemWrapper
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.SuperCategoryData
import brarono.app.core.ui.navigation.MatchScreen
import brarono.app.core.ui.navigation.SuperCategoryScreen
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import kotlinx.coroutines.Job
import moxy.presenterScope
import sport.lines.base.LinesView

/**
 * A list of lines loaded page by page as it scrolls: the first page replaces the list, later pages
 * are appended, and the lines shown get their odds, states, scores, favourites and selected
 * outcomes over the socket. Subclasses say which lines a page holds.
 */
abstract class BaseLinesPresenter<V : LinesView>(
    protected val language: String,
    protected val linesInteractor: LinesInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    private val oddFormatsInteractor: OddFormatsInteractor,
    protected val navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    protected val isCyber: Boolean,
    presenterAssistant: PresenterAssistant<V>,
) : BasePresenter<V>(presenterAssistant) {

    private var page = 0
    private var loadJob: Job? = null
    private var endReached = false
    private var shownCount = 0
    private val subscribedLineIds = mutableSetOf<Long>()

    init {
        SocketLifecycleListener(socketSubscriptions, presenterAssistant)
    }

    /** The lines of [page] (counted from 0), at most [limit] of them. */
    protected abstract suspend fun loadPage(page: Int, limit: Int): List<SubLineItem>

    /** The lines of a loaded page that the list shows; all of them unless a subclass filters. */
    protected open fun shownLines(items: List<SubLineItem>): List<SubLineItem> = items

    /** The count the list header shows; the number of lines loaded unless a subclass knows it. */
    protected open fun totalCount(loaded: Int): Int = loaded

    protected open val groupByTourneys: Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNextPage()
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { viewState.updateSelectedOutcomes(it) }
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeLineFavorites(),
            doAction = { (lineId, favorite) -> viewState.setLineFavorite(lineId, favorite) }
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeSubCategoryFavorites(),
            doAction = { (subCategoryId, favorite) -> viewState.setSubCategoryFavorite(subCategoryId, favorite) }
        )
    }

    /** Starts again from the first page. */
    protected fun reload() {
        loadJob?.cancel()
        loadJob = null
        page = 0
        endReached = false
        shownCount = 0
        loadNextPage()
    }

    private fun loadNextPage() {
        if (loadJob?.isActive == true || endReached) return
        val requested = page
        loadJob = presenterScope.launchSafely(
            block = { loadPage(requested, PAGE_SIZE) to oddFormatsInteractor.getCurrentOddFormat() },
            onStart = { if (requested == 0) viewState.showLoading() },
            onSuccess = { (loaded, oddFormat) ->
                page = requested + 1
                // A short page is the last one.
                endReached = loaded.size < PAGE_SIZE
                val items = shownLines(loaded)
                val wrapped = items.map(::SubLineItemWrapper)
                if (requested == 0) {
                    shownCount = items.size
                    viewState.showLines(
                        wrapped,
                        linesInteractor.isSubscribed(),
                        language,
                        oddFormat,
                        totalCount(items.size),
                        groupByTourneys,
                        isCyber
                    )
                    viewState.setEmptyVisible(items.isEmpty())
                } else if (items.isNotEmpty()) {
                    shownCount += items.size
                    viewState.setItems(wrapped)
                }
                viewState.updateSelectedOutcomes(couponActions.selectedOutcomes)
                subscribeSocketUpdates(items.map { it.line.lineId }.toSet() - subscribedLineIds)
            },
            onError = {
                endReached = true
                viewState.showError()
            },
            onEnd = {
                viewState.hideLoading()
                onPageLoaded()
            }
        )
    }

    /** Called after each page request, whether it brought lines or failed. */
    protected open fun onPageLoaded() = Unit

    /** How many lines the list holds from the pages loaded so far. */
    protected val loadedLinesCount: Int
        get() = shownCount

    private fun subscribeSocketUpdates(lineIds: Set<Long>) {
        if (lineIds.isEmpty()) return
        subscribedLineIds += lineIds
        linesInteractor.subscribeLines(lineIds, tag)
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeOutcomes(lineIds, isCyber, tag),
            doAction = { viewState.updateOdds(it) }
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeLineStats(lineIds, tag),
            doAction = { viewState.updateLine(it.data.lineId, it.data.active, it.data.closed, it.data.status) }
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeMatchStats(lineIds, tag),
            doAction = { viewState.updateEventScore(it.data.lineId, it.data.matchTime, it.data.score, it.data.periodNumber) }
        )
    }

    /** The next page loads once the last visible row is within [PREFETCH] rows of the end. */
    fun onListScrolled(visibleCount: Int, firstVisiblePosition: Int, totalCount: Int, dx: Int, dy: Int) {
        if (firstVisiblePosition + visibleCount >= totalCount - PREFETCH) loadNextPage()
    }

    /** The screen came back to the front: its lines are loaded again. */
    fun onShowSingleEvent() {
        reload()
    }

    fun onLineClick(item: SubLineItem, openBroadcast: Boolean, openWidget: Boolean) {
        navigator.openScreen(MatchScreen(item.line.lineId, openBroadcast, openWidget))
    }

    fun onSuperCategoryClick(data: SuperCategoryData) {
        navigator.openScreen(SuperCategoryScreen(data))
    }

    /** [favorite] is the line's state before the click; the interactor turns it over. */
    fun onFavoriteLineClick(lineId: Long, favorite: Boolean) {
        presenterScope.launchSafely(
            block = { favoritesInteractor.setLineFavorite(lineId, favorite, isCyber) },
            onError = { viewState.showError(it) }
        )
    }

    fun onFavoriteSubCategoryClick(subCategoryId: Long, favorite: Boolean) {
        presenterScope.launchSafely(
            block = { favoritesInteractor.setSubCategoryFavorite(subCategoryId, favorite, isCyber) },
            onError = { viewState.showError(it) }
        )
    }

    fun onOutcomeClick(item: SubLineItem, outcome: Outcome) {
        if (couponInteractor.isSubmitting()) return
        couponActions.toggleOutcome(item.line, outcome)
    }

    override fun onDestroy() {
        if (subscribedLineIds.isNotEmpty()) {
            linesInteractor.unsubscribeOutcomes(subscribedLineIds, tag)
            linesInteractor.unsubscribeLines(subscribedLineIds, tag)
        }
        super.onDestroy()
    }

    companion object {
        const val PAGE_SIZE = 20
        const val PREFETCH = 5
    }
}
