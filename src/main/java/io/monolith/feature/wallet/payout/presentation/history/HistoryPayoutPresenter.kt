/*
 * Paging state lives in four fields, and every load goes through loadPage: first attach, payout
 * events, a dispute's success step, pull to refresh, scrolling and a confirmed sub-payout all call
 * it. A first-page result replaces the list and resets the count, while a later page appends to
 * it. Scrolling asks for the next page only when the user scrolls down, no load is running, items
 * remain, and the end of the list is near.
 */
package io.monolith.feature.wallet.payout.presentation.history

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.navigation.Navigator
import app.welvovel.P2pDisputeInteractor
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.ui.navigation.ConfirmPayoutScreen
import brarono.app.core.ui.navigation.P2PPayoutDetailsScreen
import brarono.app.core.ui.navigation.P2pDisputeScreen
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.presenterScope
import payout.PayoutInteractor
import pridaro.PayoutHistoryView

/**
 * Presenter of the payout history: the list is loaded page by page (pages count from 1) as the
 * user scrolls near its end, and reloaded from the first page on a pull to refresh or when a payout
 * changes. A payout waiting for its code opens the confirmation (or its redirect link); a P2P
 * payout opens its details; a received sub-payout is marked so and a declined one opens the
 * dispute dialog.
 */
class HistoryPayoutPresenter(
    private val payoutInteractor: PayoutInteractor,
    private val p2pDisputeInteractor: P2pDisputeInteractor,
    private val navigator: Navigator,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val deepLinker: DeepLinker,
) : BasePresenter<PayoutHistoryView>() {

    /**
     * The last page that loaded successfully, set only in onSuccess, so after a failed page load
     * the next scroll asks for the same page + 1 again.
     */
    private var page = FIRST_PAGE
    /**
     * Items received since the last first-page load, compared with total to decide whether more
     * pages remain.
     */
    private var loadedCount = 0
    /**
     * Total reported by the latest response; while it is 0 before the first page arrives,
     * loadedCount >= total holds and scrolling loads nothing.
     */
    private var total = 0
    /**
     * The most recent load; loadPage cancels it before starting another, so one request at a time
     * is kept here.
     */
    private var loading: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPage(FIRST_PAGE, showLoading = true)
        presenterScope.launch {
            // Each payout event reloads the first page quietly, without the full-screen loading.
            payoutInteractor.payoutEvents.collect { loadPage(FIRST_PAGE, showLoading = false) }
        }
        // A dispute sent about a sub-payout changes its status: the list is loaded again.
        presenterScope.launch {
            // Only the Success step triggers a reload; the other dispute steps are ignored here.
            p2pDisputeInteractor.screenFlowFlow.collect { if (it.flow == ScreenFlow.Flow.Success) loadPage(FIRST_PAGE, showLoading = false) }
        }
    }

    fun onRefresh() {
        loadPage(FIRST_PAGE, showLoading = false)
    }

    fun onListScrolled(visibleItemCount: Int, firstVisibleItemPosition: Int, totalItemCount: Int, dx: Int, dy: Int) {
        // dy <= 0 means no downward scroll; a running load is not replaced by scroll events;
        // loadedCount >= total means everything is already loaded.
        if (dy <= 0 || loading?.isActive == true || loadedCount >= total) return
        // For example, 8 visible items from position 40 in a list of 50 gives 48 >= 45, so the
        // next page loads; from position 30 it gives 38 < 45, so it does not.
        if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - LOAD_THRESHOLD) {
            loadPage(page + 1, showLoading = false)
        }
    }

    private fun loadPage(nextPage: Int, showLoading: Boolean) {
        // A refresh during a page load cancels that page's job, so the newer request is the one
        // tracked.
        loading?.cancel()
        loading = presenterScope.launchRequest(
            request = { payoutInteractor.getPayoutHistory(nextPage) },
            onStart = { if (showLoading) viewState.showLoading() },
            onSuccess = { history ->
                page = nextPage
                total = history.total
                if (nextPage == FIRST_PAGE) {
                    // For example, a first page of 20 with total 57 sets loadedCount to 20, and
                    // paging continues.
                    loadedCount = history.payouts.size
                    if (history.payouts.isEmpty()) viewState.showEmptyState()
                    else viewState.showPayouts(history.payouts)
                } else {
                    // Page 2 with 20 more makes 40, still under 57, so one more page is allowed.
                    loadedCount += history.payouts.size
                    // an empty page ends the list even if the total says otherwise
                    if (history.payouts.isEmpty()) total = loadedCount
                    else viewState.addPayouts(history.payouts)
                }
            },
            onError = { viewState.showErrorMessage() },
            onEnd = {
                viewState.hideLoading()
                viewState.hideRefreshing()
            },
        )
    }

    fun onPayoutInfoClick(payoutInfo: PayoutConfirmationInfo) {
        mixpanelEventHandler.showPayoutConfirmation(payoutInfo)
        val redirectUrl = payoutInfo.redirectUrl
        // A non-empty redirect link goes to the deep linker; a null or empty one opens the code
        // confirmation for the payout's transaction number.
        if (!redirectUrl.isNullOrEmpty()) deepLinker.handleLink(redirectUrl)
        else navigator.showScreen(ConfirmPayoutScreen(payoutInfo.numberTransaction))
    }

    fun onP2PPayoutDetailsClick(payoutInfo: PayoutConfirmationInfo) {
        mixpanelEventHandler.showPayoutInfo(payoutInfo)
        navigator.navigateTo(P2PPayoutDetailsScreen(payoutInfo))
    }

    fun onP2PSubPayoutApproveClick(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String) {
        mixpanelEventHandler.showSubPayoutHint(payoutInfo, subPayout, text)
        // The sub-payout is marked received on the server by its transaction, then the first page
        // reloads so its new status shows.
        presenterScope.launchRequest(
            request = { p2pDisputeInteractor.markPayoutReceived(subPayout.transaction) },
            onStart = viewState::showLoading,
            onSuccess = { loadPage(FIRST_PAGE, showLoading = false) },
            onError = { viewState.showErrorMessage() },
            onEnd = viewState::hideLoading,
        )
    }

    fun onP2PSubPayoutDeclineClick(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout, text: String) {
        mixpanelEventHandler.showSubPayoutNote(payoutInfo, subPayout, text)
        // Opens the dispute dialog; when that dispute reaches its Success step, the collector in
        // onFirstViewAttach reloads the list.
        navigator.showScreen(P2pDisputeScreen(payoutInfo, subPayout))
    }

    fun onP2pAccordionClick(expanded: Boolean, payoutInfo: PayoutConfirmationInfo) {
        // Only expanding is reported; collapsing sends no event.
        if (expanded) mixpanelEventHandler.showPayoutLimits(payoutInfo)
    }

    fun onBackPressed() {
        navigator.back()
    }

    private companion object {
        const val FIRST_PAGE = 1
        /**
         * How many items from the end of the list the next page is requested.
         */
        const val LOAD_THRESHOLD = 5
    }
}
