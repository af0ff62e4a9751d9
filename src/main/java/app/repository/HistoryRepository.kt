/*
 * Declares history paging, from and to date setters with PeriodDates as a Flow or a current value,
 * expresses per coupon, and a paired cashout and insurance stream, extending FilterRepository.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import java.util.Date
import brarono.app.core.data.model.cashout.PossibleCashouts
import brarono.app.core.data.model.history.Express
import brarono.app.core.data.model.history.HistoryInfo
import brarono.app.core.data.model.history.HistoryResponse
import brarono.app.core.data.model.history.filter.PeriodDates
import brarono.app.core.data.model.insurance.PossibleInsurances

interface HistoryRepository : FilterRepository {
    fun setFromDate(date: Date)
    fun setToDate(date: Date)
    fun getPeriodDatesFlow(): Flow<PeriodDates>
    fun getPeriodDates(): PeriodDates

    fun clearHistoryCache()
    /**
     * Dates and coupon status are passed as nullable strings rather than Date values; lastId may
     * be null while limit is always required.
     */
    suspend fun getHistory(
        allHistory: Boolean,
        origin: String?,
        lastId: Long?,
        limit: Int,
        dateFrom: String?,
        dateTo: String?,
        couponStatus: String?,
    ): HistoryResponse

    fun getHistoryInfo(): HistoryInfo
    suspend fun getExpresses(couponId: Long): List<Express>
    /**
     * Both result types are paired in one Flow, so each emission carries cashouts and insurances
     * together.
     */
    fun getPossibleCashoutsAndInsurances(): Flow<Pair<PossibleCashouts, PossibleInsurances>>
}
