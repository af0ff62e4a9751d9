package io.monolith.feature.sport.lines.block.presentation

import app.core.common.OddsFormat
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
import lines.LinesBlockView
import moxy.presenterScope

/**
 * A horizontal block of lines on the home screen: loads its lines once, keeps their odds, states,
 * scores, favourites and selected outcomes current over the socket while shown, and sends clicks
 * to the coupon, the favourites or the match screen. Subclasses say which lines and where "more"
 * leads.
 */
abstract class BaseLinesBlockPresenter<V : LinesBlockView>(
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

    /** Live lines get socket updates; they are kept to unsubscribe them on destroy. */
    private var subscribedLineIds: Set<Long> = emptySet()

    init {
        // Pauses the socket subscriptions of this presenter's tag while its view is away.
        SocketLifecycleListener(socketSubscriptions, presenterAssistant)
    }

    protected abstract suspend fun loadItems(): List<SubLineItem>

    abstract fun onMoreClick()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLines()
        subscribeSelectedOutcomes()
        subscribeFavorites()
    }

    private fun loadLines() {
        viewState.setShimmerVisible(true)
        presenterScope.launchSafely(
            block = { loadItems() to oddFormatsInteractor.getCurrentOddFormat() },
            onSuccess = { (items, oddFormat) -> showLines(items, oddFormat) },
            onError = { error ->
                viewState.setShimmerVisible(false)
                viewState.setProgressVisible(false, false)
                viewState.showError(error)
            }
        )
    }

    private fun showLines(items: List<SubLineItem>, oddFormat: OddsFormat) {
        // An empty block is hidden rather than shown empty.
        viewState.setProgressVisible(items.isNotEmpty(), true)
        viewState.showLines(
            items.map(::SubLineItemWrapper),
            language,
            oddFormat,
            linesInteractor.isSubscribed(),
            isCyber
        )
        viewState.updateSelectedOutcomes(couponActions.selectedOutcomes)
        subscribeSocketUpdates(items.map { it.line.lineId }.toSet())
    }

    private fun subscribeSocketUpdates(lineIds: Set<Long>) {
        if (lineIds.isEmpty()) return
        subscribedLineIds = lineIds
        linesInteractor.subscribeLines(lineIds, tag)
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeOutcomes(lineIds, isCyber, tag),
            doAction = { viewState.updateOdds(it) }
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeLineStats(lineIds, tag),
            doAction = { viewState.updateLineState(it.data.lineId, it.data.active, it.data.closed, it.data.status) }
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeMatchStats(lineIds, tag),
            doAction = { viewState.updateEventScore(it.data.lineId, it.data.matchTime, it.data.score, it.data.periodNumber) }
        )
    }

    private fun subscribeSelectedOutcomes() {
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = { viewState.updateSelectedOutcomes(it) }
        )
    }

    private fun subscribeFavorites() {
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeLineFavorites(),
            doAction = { (lineId, favorite) -> viewState.updateLineFavorite(lineId, favorite) }
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeSubCategoryFavorites(),
            doAction = { (subCategoryId, favorite) -> viewState.updateSubCategoryFavorite(subCategoryId, favorite) }
        )
    }

    /** Called once the view has drawn the lines, so the placeholder can go. */
    fun onLinesShown() {
        viewState.setShimmerVisible(false)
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

    /** Adds the outcome to the coupon, or takes it out when it is already there. */
    fun onOutcomeClick(item: SubLineItem, outcome: Outcome) {
        // No changes while a bet is being placed.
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
}
