package io.monolith.feature.sport.lines

import app.core.viewmodel.ErrorView
import app.core.viewmodel.PresenterAssistant
import app.core.viewmodel.SocketLifecycleListener
import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.lines.interactor.LinesInteractor
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.SuperCategoryData
import brarono.app.core.ui.navigation.MatchScreen
import brarono.app.core.ui.navigation.SuperCategoryScreen
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import interactors.OddFormatsInteractor
import moxy.MvpView
import moxy.presenterScope

/**
 * What the home line blocks and the line lists share: the lines shown get their odds, states and
 * scores over the socket while the view is there, the favourites and the selected outcomes follow
 * their stores, and clicks go to the match screen, the favourites or the coupon. Subclasses load
 * the lines and hand each update to their view.
 */
abstract class LineItemsPresenter<V>(
    protected val language: String,
    protected val linesInteractor: LinesInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    protected val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    protected val oddFormatsInteractor: OddFormatsInteractor,
    protected val navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    protected val isCyber: Boolean,
    presenterAssistant: PresenterAssistant<V>,
) : BasePresenter<V>(presenterAssistant) where V : MvpView, V : ErrorView {

    /** Lines with socket updates; they are unsubscribed on destroy. */
    private val subscribedLineIds = mutableSetOf<Long>()

    init {
        // Pauses the socket subscriptions of this presenter's tag while its view is away.
        SocketLifecycleListener(socketSubscriptions, presenterAssistant)
    }

    protected abstract fun showOdds(items: List<UpdateOddItem>)

    protected abstract fun showLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int)

    protected abstract fun showScore(lineId: Long, time: String?, score: String?, periodNumber: Int?)

    protected abstract fun showLineFavorite(lineId: Long, favorite: Boolean)

    protected abstract fun showSubCategoryFavorite(subCategoryId: Long, favorite: Boolean)

    protected abstract fun showSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = couponActions.selectedOutcomesFlow,
            doAction = ::showSelectedOutcomes
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeLineFavorites(),
            doAction = { (lineId, favorite) -> showLineFavorite(lineId, favorite) }
        )
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeSubCategoryFavorites(),
            doAction = { (subCategoryId, favorite) -> showSubCategoryFavorite(subCategoryId, favorite) }
        )
    }

    /** Odds, states and scores of the [items] not followed yet come over the socket from now on. */
    protected fun subscribeSocketUpdates(items: List<SubLineItem>) {
        val lineIds = items.map { it.line.lineId }.toSet() - subscribedLineIds
        if (lineIds.isEmpty()) return
        subscribedLineIds += lineIds
        linesInteractor.subscribeLines(lineIds, tag)
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeOutcomes(lineIds, isCyber, tag),
            doAction = ::showOdds
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeLineStats(lineIds, tag),
            doAction = { showLineState(it.data.lineId, it.data.active, it.data.closed, it.data.status) }
        )
        presenterScope.subscribeFlow(
            flow = linesInteractor.subscribeMatchStats(lineIds, tag),
            doAction = { showScore(it.data.lineId, it.data.matchTime, it.data.score, it.data.periodNumber) }
        )
    }

    fun onLineClick(item: SubLineItem, openBroadcast: Boolean, openWidget: Boolean) {
        navigator.navigateTo(MatchScreen(item.line.lineId, openBroadcast, openWidget))
    }

    fun onSuperCategoryClick(data: SuperCategoryData) {
        navigator.navigateTo(SuperCategoryScreen(data))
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

    /**
     * Adds the outcome to the coupon, or takes it out when it is already there; in one-click mode
     * (logged in) it is bet at once with the one-click stake.
     */
    fun onOutcomeClick(item: SubLineItem, outcome: Outcome) {
        // No changes while a bet is being placed.
        if (couponInteractor.isSubmitting()) return
        val settings = couponInteractor.oddsRepository
        if (settings.isQuickBetEnabled() && couponInteractor.profileRepository.isDarkTheme()) {
            couponActions.addOutcome(item, outcome)
            couponInteractor.placeBet(settings.getStakeStep(), true)
            return
        }
        couponActions.toggleOutcome(item, outcome)
    }

    override fun onDestroy() {
        if (subscribedLineIds.isNotEmpty()) {
            linesInteractor.unsubscribeOutcomes(subscribedLineIds, tag)
            linesInteractor.unsubscribeLines(subscribedLineIds, tag)
        }
        super.onDestroy()
    }
}
