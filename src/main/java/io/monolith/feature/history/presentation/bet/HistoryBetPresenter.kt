package io.monolith.feature.history.presentation.bet

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.history.view.BetHistoryView
import app.history2.HistoryRepository
import app.navigation.Navigator
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import brarono.app.core.ui.navigation.CouponSystemCalculationScreen
import brarono.app.core.ui.navigation.MatchScreen
import brarono.app.core.ui.navigation.SellaRioScreen
import brarono.app.core.ui.presentation.BasePresenter
import history.filter.BetRepository
import interactors.CurrencyInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.history.presentation.HistoryTab
import kotlinx.coroutines.Job
import moxy.presenterScope

/**
 * The bets of one history tab, loaded page by page (each page after the last coupon shown) as the
 * list scrolls, with the cash-out offers and insurances of the open coupons (asked for once the
 * first page shows open ones). A cash-out is confirmed in a dialog first; insuring a coupon and a
 * system bet's calculation open their own dialogs.
 */
class HistoryBetPresenter(
    private val historyRepository: HistoryRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val navigator: Navigator,
    private val tab: HistoryTab,
    private val betRepository: BetRepository,
) : BasePresenter<BetHistoryView>() {

    private var lastId: Long? = null
    private var endReached = false
    private var loadJob: Job? = null
    private var currency = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPage()
        presenterScope.subscribeFlow(
            flow = historyRepository.loadCashoutsAndInsurance(tab),
            doAction = { (cashouts, insurances) -> viewState.showCashouts(cashouts, insurances) }
        )
        // The cash-out repository hands on each coupon cashed out on any tab: every tab's list drops it.
        presenterScope.subscribeFlow(flow = historyRepository.observeUnreadCount, doAction = { viewState.removeItem(it) })
        // The insurance repository hands on each coupon insured: the list reloads, the row shows it insured and no offer.
        presenterScope.subscribeFlow(flow = historyRepository.observeLastId, doAction = { onRefresh() })
        // The filter dialog, once closed, applies the tab's filters: the list loads again with them.
        presenterScope.subscribeFlow(flow = betRepository.observeFilterArgs(HistoryFilterQuery(tab.id)), doAction = { onRefresh() })
    }

    private fun loadPage() {
        if (loadJob?.isActive == true || endReached) return
        val after = lastId
        loadJob = presenterScope.launchSafely(
            block = {
                val response = historyRepository.loadHistoryPage(tab, after, PAGE_SIZE)
                val oddFormat = oddFormatsInteractor.getCurrentOddFormat()
                response.data.forEach { oddFormat.formatHistory(it) }
                response to (response.displayCurrency ?: currencyInteractor.getDisplayedCurrency())
            },
            onStart = { if (after == null) viewState.showLoading() },
            onSuccess = { (response, displayCurrency) ->
                val items: List<Data> = response.data
                endReached = items.size < PAGE_SIZE
                lastId = items.lastOrNull()?.id ?: lastId
                if (after == null) {
                    currency = displayCurrency
                    viewState.showHistory(items, currency)
                    viewState.setEmptyVisible(items.isEmpty())
                    // The open coupons' cash-out and insurance offers come with them.
                    if (response.hasRunningCoupons()) presenterScope.launchSafely(block = { historyRepository.refresh() })
                } else if (items.isNotEmpty()) {
                    viewState.addHistoryItems(items)
                }
            },
            onError = {
                endReached = true
                viewState.showError(it)
            },
            onEnd = {
                viewState.hideLoading()
                viewState.hideRefreshing()
            }
        )
    }

    fun onRefresh() {
        loadJob?.cancel()
        lastId = null
        endReached = false
        presenterScope.launchSafely(
            block = { historyRepository.refresh() },
            onEnd = { loadPage() }
        )
    }

    /** The next page loads once the last visible row is within [PREFETCH] rows of the end. */
    fun onScrolled(visibleCount: Int, firstVisiblePosition: Int, totalCount: Int, dx: Int, dy: Int) {
        if (firstVisiblePosition + visibleCount >= totalCount - PREFETCH) loadPage()
    }

    /**
     * A coupon's details: the calculation of a system bet (its type title, such as "2/3", starts
     * with a digit); other coupons show everything in their row.
     */
    fun onDataClick(data: Data) {
        val systemType = data.typeTitle
        if (systemType?.firstOrNull()?.isDigit() == true) onSystemCalculationClick(data.id, systemType)
    }

    fun onMatchClick(lineId: Long) {
        navigator.navigateTo(MatchScreen(lineId))
    }

    fun onCashoutClick(cashout: Cashout) {
        viewState.showCashoutDialog(cashout, currency)
    }

    /** Cashes out the coupon for the offered amount; once the server takes it, it leaves every tab's list. */
    fun performCashout(couponId: Long, amount: String) {
        val value = amount.toDoubleOrNull() ?: return
        presenterScope.launchSafely(
            block = { historyRepository.cashOut(couponId, value) },
            onStart = { viewState.showLoading() },
            onError = { viewState.showSnackbarError() },
            onEnd = { viewState.hideLoading() }
        )
    }

    fun onInsuranceClick(couponId: Long, formatAmount: String, coefficient: String?, insurancePercent: Int) {
        navigator.showNavigationDialog(SellaRioScreen(couponId, formatAmount, coefficient.orEmpty(), insurancePercent))
    }

    fun onSystemCalculationClick(couponId: Long, systemType: String) {
        navigator.showNavigationDialog(CouponSystemCalculationScreen(couponId, systemType, currency))
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val PREFETCH = 5
    }
}
