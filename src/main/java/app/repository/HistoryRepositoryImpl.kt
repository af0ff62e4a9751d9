/*
 * Serves coupon history from the history API and holds shared filter state in one mutable
 * PeriodDates and one HistoryInfo, both handed out by reference. setFromDate and setToDate change
 * that single PeriodDates and then emit it, so every period-flow collector receives the same
 * instance carrying its latest fields. clearHistoryCache fetches nothing; it re-emits the cashout
 * and insurance lists currently held in historyInfo. getExpresses joins the express and event
 * lists of one calculation response in memory.
 */
package app.repository

import api.HistoryApi
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.cashout.PossibleCashouts
import brarono.app.core.data.model.history.Express
import brarono.app.core.data.model.history.HistoryInfo
import brarono.app.core.data.model.history.HistoryResponse
import brarono.app.core.data.model.history.filter.PeriodDates
import brarono.app.core.data.model.insurance.PossibleInsurances

class HistoryRepositoryImpl(private val historyApi: HistoryApi) : FilterArgRepository(), HistoryRepository {

    private val periodDatesEvents = MutableSharedFlow<PeriodDates>(extraBufferCapacity = 1)

    /**
     * Both dates start null. Because getPeriodDates returns this instance, anyone holding it sees
     * later setter changes without collecting the flow.
     */
    private val periodDates = PeriodDates(null, null)

    override fun getPeriodDates() = periodDates

    override fun getPeriodDatesFlow(): Flow<PeriodDates> = periodDatesEvents.asSharedFlow()

    private val cashoutsAndInsurancesEvents = MutableSharedFlow<Pair<PossibleCashouts, PossibleInsurances>>(extraBufferCapacity = 1)

    override fun getPossibleCashoutsAndInsurances(): Flow<Pair<PossibleCashouts, PossibleInsurances>> =
        cashoutsAndInsurancesEvents.asSharedFlow()

    /**
     * Created with empty lists and an empty map and never replaced here, so callers of
     * getHistoryInfo all share this one object.
     */
    private val historyInfo = HistoryInfo(emptyList(), HashMap(), PossibleCashouts(emptyList()), PossibleInsurances(emptyList()))

    override fun getHistoryInfo() = historyInfo

    override suspend fun getHistory(
        allHistory: Boolean,
        origin: String?,
        lastId: Long?,
        limit: Int,
        dateFrom: String?,
        dateTo: String?,
        couponStatus: String?,
    ): HistoryResponse {
        // the date range only applies when not requesting the whole history
        return historyApi.getCoupons(
            allHistory = if (allHistory) HistoryApi.ON else null,
            eventStatus = null,
            couponStatus = couponStatus,
            lastId = lastId,
            limit = limit,
            dateFrom = if (allHistory) null else dateFrom,
            dateTo = if (allHistory) null else dateTo,
            origin = origin
        )
    }

    override fun clearHistoryCache() {
        // Sends whatever lists historyInfo holds at call time; in the initial state that is a pair
        // of empty lists. tryEmit returns false if a slow collector has not yet taken the buffered
        // pair.
        cashoutsAndInsurancesEvents.tryEmit(Pair(historyInfo.possibleCashouts, historyInfo.possibleInsurances))
    }

    override suspend fun getExpresses(couponId: Long): List<Express> {
        val systemCalculationInfo = historyApi.getCalculationInfo(couponId)
        val expressList = systemCalculationInfo.expressList
        val expressEventList = systemCalculationInfo.expressEventList
        // attach to each express only the events it references
        expressList.forEach { it.events = expressEventList.filter { event -> event.id in it.expressEventIdList } }
        // The list returned is the one from the API response, with events filled in. For example,
        // an express whose id list holds 3 and 7 gets exactly events 3 and 7, even when the
        // response carries ten events.
        return expressList
    }

    override fun setFromDate(date: Date) {
        periodDates.startDate = date
        // Emitting after the assignment ensures collectors read the new start date; the end date
        // keeps its previous value, possibly null.
        periodDatesEvents.tryEmit(periodDates)
    }

    override fun setToDate(date: Date) {
        periodDates.endDate = date
        periodDatesEvents.tryEmit(periodDates)
    }
}
