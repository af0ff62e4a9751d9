/*
 * Loads paged bet history for each tab and attaches to each coupon its odd-formatted values, its
 * bets grouped by line, the display currency and any cashout or insurance offer. loadHistoryPage
 * turns the tab into a date range and fetches a page. It records that page's running coupon ids
 * per tab id in runningCouponIds, then matches offers from the shared history info.
 * applyTagToLines and refresh call updateCashoutAndInsurance, which writes every tracked coupon id
 * into history info. For the ALL tab only, it then refetches insurances and cashouts before
 * clearing the history cache. loadCashoutsAndInsurance narrows the stored offers to one tab's
 * running coupons.
 */
package app.history2

import app.coroutines.buildAsyncTriple
import app.coroutines.chunked
import logging.Logger
import app.repository.CashoutRepository
import app.repository.HistoryRepository
import app.repository.InsuranceRepository
import app.repository.SettingsRepository
import app.repository.SocketRepository
import interactors.OddFormatsInteractor
import io.monolith.feature.history.presentation.HistoryTab
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.cashout.PossibleCashouts
import brarono.app.core.data.model.history.Bet
import brarono.app.core.data.model.history.HistoryResponse
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import brarono.app.core.data.model.history.filter.PeriodDates
import brarono.app.core.data.model.history.filter.getOrigin
import brarono.app.core.data.model.history.filter.getStatus
import brarono.app.core.data.model.insurance.Insurance
import brarono.app.core.data.model.insurance.PossibleInsurances

/**
 * The interface is written fully qualified because the imported app.repository.HistoryRepository
 * has the same simple name.
 */
class HistoryInteractorImpl(
    private val historyRepository: HistoryRepository,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val cashoutRepository: CashoutRepository,
    private val insuranceRepository: InsuranceRepository,
    private val settingsRepository: SettingsRepository,
    private val socketRepository: SocketRepository,
) : app.history2.HistoryRepository {

    /**
     * Shared by formatDate for both request parameters and the period labels, using a zero-padded
     * day and month and a four-digit year in the device time zone.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
        timeZone = Calendar.getInstance().timeZone
    }

    /**
     * Each emitted PeriodDates is changed in place before it is passed on, and a missing start or
     * end date becomes an empty label instead of null.
     */
    private val periodDatesFlow = historyRepository.getPeriodDatesFlow().map {
        it.apply {
            humanReadableStartDate = startDate?.formatDate().orEmpty()
            humanReadableEndDate = endDate?.formatDate().orEmpty()
        }
    }

    /**
     * ALL sends no lower bound. MONTH means thirty days back, not a calendar month. For PERIOD, an
     * unset start is first written into the stored period dates as thirty days ago, so later reads
     * and getStartDateText see the same value.
     */
    private fun HistoryTab.toStartDate(): Date? =
        when (this) {
            HistoryTab.ALL -> null
            HistoryTab.TODAY -> Date(System.currentTimeMillis())
            HistoryTab.YESTERDAY -> Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
            HistoryTab.WEEK -> Calendar.getInstance().apply { add(Calendar.DATE, -7) }.time
            HistoryTab.MONTH -> Calendar.getInstance().apply { add(Calendar.DATE, -30) }.time
            HistoryTab.PERIOD -> {
                if (historyRepository.getPeriodDates().startDate == null) {
                    historyRepository.getPeriodDates().startDate =
                        Calendar.getInstance().apply { add(Calendar.DATE, -30) }.time
                }

                historyRepository.getPeriodDates().startDate
            }
        }

    /**
     * Only day precision reaches the request, so YESTERDAY gives equal start and end strings and
     * covers that single day. For PERIOD, an unset end is first stored as now.
     */
    private fun HistoryTab.toEndDate(): Date? =
        when (this) {
            HistoryTab.ALL -> null
            HistoryTab.TODAY -> Date(System.currentTimeMillis())
            HistoryTab.YESTERDAY -> Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
            HistoryTab.WEEK -> Date(System.currentTimeMillis())
            HistoryTab.MONTH -> Date(System.currentTimeMillis())
            HistoryTab.PERIOD -> {
                if (historyRepository.getPeriodDates().endDate == null) {
                    historyRepository.getPeriodDates().endDate = Date(System.currentTimeMillis())
                }

                historyRepository.getPeriodDates().endDate
            }
        }

    /**
     * Maps a tab id to the ids of running coupons seen in that tab's loaded pages. It starts from
     * the history info's map and feeds filterCashouts, filterInsurances and allCouponId.
     */
    private var runningCouponIds: HashMap<Int, List<Long>> =
        historyRepository.getHistoryInfo().runningCouponIds

    private fun HistoryTab.isAllTab(): Boolean =
        when (this) {
            HistoryTab.ALL -> true
            else -> false
        }

    /**
     * Reads the stored filters for the tab and the current odd format. allHistory is true only for
     * ALL. Each coupon is then formatted in place, and a coupon with null bets gets an empty line
     * map.
     */
    private suspend fun provideHistoryRequest(
        tab: HistoryTab,
        lastId: Long?,
        pageSize: Int,
    ): HistoryResponse {
        val filters = historyRepository.getFilterArgs(HistoryFilterQuery(tab.id))
        val converter = oddFormatsInteractor.getCurrentOddFormat()
        val historyResponse =
            historyRepository.getHistory(
                allHistory = tab.isAllTab(),
                origin = filters.getOrigin(),
                lastId = lastId,
                limit = pageSize,
                dateFrom = tab.toStartDate()?.formatDate(),
                dateTo = tab.toEndDate()?.formatDate(),
                couponStatus = filters.getStatus(),
            )

        historyResponse.data.forEach {
            converter.formatHistory(it)
            it.joinedByLineBets = it.bets?.groupBetsByLineId() ?: linkedMapOf()
        }

        return historyResponse
    }

    /**
     * A null date stays null, so the request gets no bound for that side.
     */
    private fun Date?.formatDate(): String? =
        this?.let { dateFormat.format(it) }

    override fun setStartDate(date: Date) =
        historyRepository.setFromDate(date)

    override fun setEndDate(date: Date) =
        historyRepository.setToDate(date)

    override suspend fun cashOut(couponId: Long, amount: Double) =
        cashoutRepository.cashoutCoupon(couponId = couponId, amount = amount)

    /**
     * The emitted value only acts as a trigger and is ignored. Offers are read again from history
     * info and narrowed to the tab's running ids. A tab with no entry yields two empty lists.
     */
    override fun loadCashoutsAndInsurance(tab: HistoryTab): Flow<Pair<List<Cashout>, List<Insurance>>> =
        historyRepository.getPossibleCashoutsAndInsurances()
            .map {
                val runningIds = runningCouponIds[tab.id].orEmpty()
                val cashout = filterCashouts(runningIds).cashouts.orEmpty()
                cashout to filterInsurances(runningIds).insurances
            }

    /**
     * An empty id list returns no offers without reading history info. A null cashout list in
     * history info also yields an empty list.
     */
    private fun filterCashouts(couponIds: List<Long>): PossibleCashouts {
        if (couponIds.isEmpty()) return PossibleCashouts(listOf())

        return PossibleCashouts(
            historyRepository.getHistoryInfo().possibleCashouts.cashouts?.filter {
                it.couponId in couponIds
            }.orEmpty(),
        )
    }

    /**
     * Same narrowing as filterCashouts, applied to the stored insurance offers.
     */
    private fun filterInsurances(couponIds: List<Long>): PossibleInsurances {
        if (couponIds.isEmpty()) {
            return PossibleInsurances(emptyList())
        }

        return PossibleInsurances(historyRepository.getHistoryInfo().possibleInsurances.insurances.filter { it.couponId in couponIds })
    }

    // Odd updates are collected in two-second batches; every non-empty batch refreshes cashouts and insurances.
    override fun applyTagToLines(lineIds: Set<Long>, tag: String, tab: HistoryTab): Flow<Unit> {
        // The window is 2000 ms. Each batch's lists are merged into one, and empty batches are
        // dropped so quiet windows cause no refresh. Only tab ALL leads to a network refetch.
        return socketRepository.observeOddUpdates(lineIds = lineIds, clientTag = tag)
            .chunked(timeWindow = 2.seconds.inWholeMilliseconds)
            .map { it.flatten() }
            .filter { it.isNotEmpty() }
            .map { updateCashoutAndInsurance(tab) }
    }

    override fun getPeriodDates(): PeriodDates = historyRepository.getPeriodDates()

    override val observeLastId: Flow<Long> get() = insuranceRepository.getCouponIdsFlow()

    private fun List<Bet>.groupBetsByLineId(): LinkedHashMap<Long, ArrayList<Bet>> {
        val betsMap = linkedMapOf<Long, ArrayList<Bet>>()

        forEach {
            val lineId = it.lineOutcome.line.id

            val bets = betsMap[lineId]
            if (bets != null) {
                bets.add(it)
            } else {
                betsMap[lineId] = arrayListOf(it)
            }
        }

        return betsMap
    }

    override val observePeriodDates: Flow<PeriodDates> get() = periodDatesFlow

    override fun removeTagFromLines(lineIds: Set<Long>, tag: String) {
        socketRepository.unsubscribeMatches(lineIds = lineIds, clientTag = tag)
    }

    /**
     * Going through the PERIOD branch stores now as the end date if none was set, so reading this
     * text can also write the period dates.
     */
    override fun getEndDateText(): String {
        return HistoryTab.PERIOD.toEndDate().formatDate()!!
    }

    /**
     * Likewise, an unset start date is stored as thirty days ago before it is formatted.
     */
    override fun getStartDateText(): String {
        return HistoryTab.PERIOD.toStartDate().formatDate()!!
    }

    /**
     * Uses ALL so that a refresh always refetches insurances and cashouts.
     */
    override suspend fun refresh() {
        updateCashoutAndInsurance(HistoryTab.ALL)
    }

    override val observeUnreadCount: Flow<Long> get() = cashoutRepository.getCashoutUpdates()

    /**
     * A null lastId marks the first page. Currency and both offer lists come through
     * buildAsyncTriple. The offers are taken from history info as last refreshed, not fetched
     * here.
     */
    override suspend fun loadHistoryPage(tab: HistoryTab, lastId: Long?, pageSize: Int): HistoryResponse {
        val historyResponse = provideHistoryRequest(tab, lastId, pageSize)
        val couponIds = historyResponse.runningCouponIds
        val (displayCurrency, cashouts, insurances) =
            buildAsyncTriple(
                settingsRepository::getCurrencyCode,
                { filterCashouts(couponIds) },
                { filterInsurances(couponIds) },
            )

        // The first page replaces the tab's running coupon ids, later pages extend them.
        val tabId = tab.id
        // For example, a tab holding [1, 2] whose first page returns [5] now holds [5].
        if (lastId == null) {
            if (tabId in runningCouponIds) {
                runningCouponIds.remove(tabId)
            }
            runningCouponIds[tabId] = couponIds
        } else {
            // A later page returning [8, 9] turns [5] into [5, 8, 9]. A page without running
            // coupons leaves the list unchanged.
            if (historyResponse.hasRunningCoupons()) {
                if (tabId in runningCouponIds && runningCouponIds[tabId] != null) {
                    runningCouponIds[tabId] = runningCouponIds[tabId]!!.toMutableList().apply { addAll(couponIds) }
                } else {
                    runningCouponIds[tabId] = couponIds
                }
            }
        }

        historyResponse.displayCurrency = displayCurrency
        // Each coupon gets the cashout and insurance offer matched by its id.
        historyResponse.data.forEach {
            it.possibleCashout = cashouts.findById(it.id)
            it.possibleInsurance = insurances.findById(it.id)
        }

        return historyResponse
    }

    /**
     * allCouponId is the concatenation of every tab's ids, so a coupon listed under several tabs
     * appears more than once. Tabs other than ALL stop after updating the ids and clearing the
     * cache. ALL fetches insurances, then cashouts, and clears the cache last.
     */
    private suspend fun updateCashoutAndInsurance(tab: HistoryTab) {
        historyRepository
            .getHistoryInfo()
            .allCouponId = runningCouponIds.values.flatten().toList()

        if (tab != HistoryTab.ALL) {
            historyRepository.clearHistoryCache()
            return
        }

        updateAllInsurances()

        updateAllCashouts()

        historyRepository.clearHistoryCache()
    }

    private suspend fun updateAllCashouts() {
        // Any failure is replaced by an empty offer list, which overwrites the previously stored
        // cashouts.
        val possibleCashouts = runCatching {
            cashoutRepository.getPossibleCashouts(historyRepository.getHistoryInfo().allCouponId)
        }.getOrDefault(PossibleCashouts(emptyList()))
        Logger.log("couponIds: ${historyRepository.getHistoryInfo().allCouponId}, possible cashouts: ${possibleCashouts.cashouts?.map { "${it.couponId} -> ${it.amount}" }}")
        historyRepository.getHistoryInfo().possibleCashouts = possibleCashouts
    }

    private suspend fun updateAllInsurances() {
        // Cancellation is rethrown so that coroutine cancellation still propagates. Other errors
        // are logged and replaced by an empty insurance list.
        val possibleInsurances = runCatching {
            insuranceRepository.getPossibleInsurances(historyRepository.getHistoryInfo().allCouponId)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Logger.log("couponIds: ${historyRepository.getHistoryInfo().allCouponId}, failed to get possible insurances: $error")
        }.getOrDefault(PossibleInsurances(emptyList()))

        Logger.log("couponIds: ${historyRepository.getHistoryInfo().allCouponId}, possible insurances: ${possibleInsurances.insurances.map { "${it.couponId} -> ${it.amount}" }}")
        historyRepository.getHistoryInfo().possibleInsurances = possibleInsurances
    }

}
