/*
 * Declares the data access behind a history screen: cursor-style page loading per HistoryTab,
 * flows for the last id, unread count and period dates, setters for the date range, cash-out, and
 * tagging of lines.
 */
package app.history2

import kotlinx.coroutines.flow.Flow
import io.monolith.feature.history.presentation.HistoryTab
import java.util.Date
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.HistoryResponse
import brarono.app.core.data.model.history.filter.PeriodDates
import brarono.app.core.data.model.insurance.Insurance

interface HistoryRepository {

    val observeLastId: Flow<Long>

    fun getPeriodDates(): PeriodDates

    fun getStartDateText(): String

    fun getEndDateText(): String

    val observeUnreadCount: Flow<Long>

    /**
     * lastId is nullable, letting a caller request a page without a cursor.
     */
    suspend fun loadHistoryPage(
        tab: HistoryTab,
        lastId: Long?,
        limit: Int,
    ): HistoryResponse

    suspend fun refresh()

    suspend fun cashOut(couponId: Long, amount: Double)

    fun loadCashoutsAndInsurance(tab: HistoryTab): Flow<Pair<List<Cashout>, List<Insurance>>>

    /**
     * Unlike removeTagFromLines, tagging returns a Flow and takes the tab.
     */
    fun applyTagToLines(lineIds: Set<Long>, tag: String, tab: HistoryTab): Flow<Unit>

    fun removeTagFromLines(lineIds: Set<Long>, tag: String)

    fun setEndDate(date: Date)

    fun setStartDate(date: Date)

    val observePeriodDates: Flow<PeriodDates>
}
