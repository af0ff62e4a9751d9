package io.monolith.feature.sport.lines.list.presentation

import app.core.viewmodel.PresenterAssistant
import app.coroutines.launchSafely
import app.lines.interactor.LinesInteractor
import app.lines.model.SubLineItemWrapper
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
import kotlinx.coroutines.Job
import moxy.presenterScope
import sport.lines.base.BaseLinesView

/**
 * A list of lines loaded page by page as it scrolls: the first page replaces the list, later pages
 * are appended, and the lines shown are kept current (see [LineItemsPresenter]). Subclasses say
 * which lines a page holds.
 */
abstract class BaseLinesPresenter<V : BaseLinesView>(
    language: String,
    linesInteractor: LinesInteractor,
    favoritesInteractor: FavoritesInteractor,
    couponActions: CouponActions,
    couponInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    isCyber: Boolean,
    presenterAssistant: PresenterAssistant<V>,
) : LineItemsPresenter<V>(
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

    private var page = 0
    private var loadJob: Job? = null
    private var endReached = false
    private var shownCount = 0

    /** The lines of [page] (counted from 0; the interactor counts pages from 1), at most [limit] of them. */
    protected abstract suspend fun loadPage(page: Int, limit: Int): List<SubLineItem>

    /** The lines of a loaded page that the list shows; all of them unless a subclass filters. */
    protected open fun shownLines(items: List<SubLineItem>): List<SubLineItem> = items

    /** The count the list header shows; the number of lines loaded unless a subclass knows it. */
    protected open fun totalCount(loaded: Int): Int = loaded

    protected open val groupByTourneys: Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNextPage()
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
                items.forEach(oddFormat::formatSubLine)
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
                subscribeSocketUpdates(items)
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

    /** The next page loads once the last visible row is within [PREFETCH] rows of the end. */
    fun onListScrolled(visibleCount: Int, firstVisiblePosition: Int, totalCount: Int, dx: Int, dy: Int) {
        if (firstVisiblePosition + visibleCount >= totalCount - PREFETCH) loadNextPage()
    }

    /** The screen came back to the front: its lines are loaded again. */
    fun onShowSingleEvent() {
        reload()
    }

    override fun showOdds(items: List<UpdateOddItem>) = viewState.updateOdds(items)

    override fun showLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int) =
        viewState.updateLine(lineId, active, closed, status)

    override fun showScore(lineId: Long, time: String?, score: String?, periodNumber: Int?) =
        viewState.updateEventScore(lineId, time, score, periodNumber)

    override fun showLineFavorite(lineId: Long, favorite: Boolean) = viewState.setLineFavorite(lineId, favorite)

    override fun showSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) =
        viewState.setSubCategoryFavorite(subCategoryId, favorite)

    override fun showSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) =
        viewState.updateSelectedOutcomes(selectedOutcomes)

    companion object {
        const val PAGE_SIZE = 20
        const val PREFETCH = 5
    }
}
