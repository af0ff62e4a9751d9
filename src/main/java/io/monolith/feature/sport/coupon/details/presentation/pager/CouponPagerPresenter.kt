package io.monolith.feature.sport.coupon.details.presentation.pager

import app.coroutines.collectInScope
import app.coupon.preload.CouponPreloadHandler
import app.navigation.Navigator
import app.repository.SettingsRepository
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.CouponError
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.ui.navigation.VipOddGratitudeScreen
import brarono.app.core.ui.navigation.CouponCompleteScreen
import brarono.app.core.ui.navigation.CouponErrorScreen
import brarono.app.core.ui.presentation.BasePresenter
import domain.coupon.CouponInteractor
import interactors.CouponActions
import kotlinx.coroutines.Job
import moxy.presenterScope

/**
 * The coupon pager: three pages (single bets, express, system), each tab open only while the
 * selected outcomes allow that coupon type (express from 2, system from 3 outcomes). Closing clears
 * the coupon; an empty coupon closes the screen. The module passes the settings too; the pager
 * reads nothing from them, so they stay a constructor parameter. The result of the bets the pages
 * place shows over it: the placed coupon, or the error that stopped it.
 */
class CouponPagerPresenter(
    private val couponInteractor: CouponInteractor,
    private val couponActions: CouponActions,
    settingsDetails: SettingsRepository,
    private val couponPreloadHandler: CouponPreloadHandler,
    private val navigator: Navigator,
    private val bettingInteractor: interactors.CouponInteractor,
) : BasePresenter<PagerView>() {

    private var pagesCreated = false
    private var currentPage = PAGE_ORDINAR
    private var outcomesCount = 0
    private var closed = false
    private var followedLineIds = emptySet<Long>()
    private var oddsJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.createTabs()
        presenterScope.collectInScope(couponPreloadHandler.observeCouponPreviewLoading()) { loading ->
            if (loading) viewState.showLoading() else viewState.hideLoading()
        }
        presenterScope.collectInScope(couponInteractor.observeConnectionState()) { connected ->
            if (!connected) viewState.showNoInternet()
        }
        presenterScope.collectInScope(couponActions.selectedOutcomesFlow, ::onOutcomesChanged)
        presenterScope.collectInScope(bettingInteractor.observeCouponComplete(), ::onCouponComplete)
    }

    private fun onCouponComplete(complete: CouponComplete) {
        val error = complete.error
            ?: complete.failedBets.takeIf { complete.succeedBets.isEmpty() }?.firstOrNull()
                ?.let { failed -> CouponError.CouponDialogMessageError(failed.errors?.firstOrNull()?.message ?: failed.status) }
        if (error != null) {
            navigator.showNavigationDialog(CouponErrorScreen(error))
        } else {
            // A coupon whose every bet was placed is empty: it closes, and the result shows over the
            // screen below.
            if (couponActions.selectedOutcomes.isEmpty() && !closed) {
                closed = true
                navigator.back()
            }
            // A VIP odd asked for is thanked for; any other placed coupon shows its result.
            navigator.showNavigationDialog(
                if (complete.isVip) VipOddGratitudeScreen
                else CouponCompleteScreen(complete, ProgressToGetFreebet.EMPTY_PROGRESS_TO_GET_DRADALOR)
            )
        }
    }

    fun onTabSelected(position: Int) {
        selectPage(position)
        viewState.switchPage(position, true)
    }

    fun onPageSelected(position: Int) {
        selectPage(position)
        viewState.switchTab(position)
    }

    fun onCloseClicked() {
        closed = true
        couponActions.deleteAllSelectedOutcomes(isManually = true)
        couponPreloadHandler.clearCouponPreviews()
        navigator.back()
    }

    fun onBackPressed() {
        navigator.back()
    }

    fun onPause() {
        couponInteractor.stopTrace()
    }

    /**
     * Back on screen, the previews are loaded again; the loading shows only when none is there yet.
     */
    fun onResume() {
        if (outcomesCount > 0) {
            couponPreloadHandler.reloadCouponPreviews(!couponPreloadHandler.hasCouponPreviews())
        }
    }

    private fun onOutcomesChanged(outcomes: List<SelectedOutcome>) {
        outcomesCount = outcomes.size
        followOdds(outcomes)
        if (outcomes.isEmpty()) {
            viewState.setMenuEnabled(false)
            viewState.showOrHidePages(false)
            if (pagesCreated && !closed) {
                closed = true
                navigator.back()
            }
            return
        }
        if (!pagesCreated) {
            pagesCreated = true
            viewState.createSingleTypePage()
            viewState.createAccumulatorTypePage()
            viewState.createSystemTypePage()
        }
        viewState.showOrHidePages(true)
        viewState.setMenuEnabled(true)

        val available = listOf(
            true,
            outcomes.size >= MIN_EXPRESS_OUTCOMES,
            outcomes.size >= MIN_SYSTEM_OUTCOMES
        )
        available.forEachIndexed { index, enabled ->
            if (enabled) viewState.enableTab(index) else viewState.disableTab(index)
        }
        if (!available[currentPage]) {
            selectPage(PAGE_ORDINAR)
            viewState.switchTab(PAGE_ORDINAR)
            viewState.switchPage(PAGE_ORDINAR, false)
        }
        couponPreloadHandler.reloadCouponPreviews(!couponPreloadHandler.hasCouponPreviews())
    }

    /**
     * The selected outcomes' lines are followed on the real-time socket; their changed odds go into
     * the coupon, and the previews are loaded again, so the pages show the odds at which the bets
     * would now be placed.
     */
    private fun followOdds(outcomes: List<SelectedOutcome>) {
        val lineIds = outcomes.map { it.outcome.lineId }.toSet()
        if (lineIds == followedLineIds) return
        followedLineIds = lineIds
        oddsJob?.cancel()
        oddsJob = lineIds.takeIf { it.isNotEmpty() }?.let {
            presenterScope.collectInScope(couponInteractor.subscribeUpdateOutcomes(it, SOCKET_TAG)) { items ->
                couponActions.applyOddUpdates(items)
                couponPreloadHandler.reloadCouponPreviews(false)
            }
        }
    }

    private fun selectPage(position: Int) {
        currentPage = position
        couponPreloadHandler.setCouponType(COUPON_TYPES[position])
    }

    private companion object {
        const val PAGE_ORDINAR = 0
        const val MIN_EXPRESS_OUTCOMES = 2
        const val MIN_SYSTEM_OUTCOMES = 3
        val COUPON_TYPES = listOf("ordinar", "express", "system")
        const val SOCKET_TAG = "coupon"
    }
}
