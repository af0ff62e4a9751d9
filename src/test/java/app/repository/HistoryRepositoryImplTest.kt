/*
 * Checks how getHistory maps its arguments onto the coupon API call. The fake records the call's
 * arguments without the last one, so the assertions see only the query values, in the order the
 * API takes them.
 */
package app.repository

import api.HistoryApi
import brarono.app.core.data.model.history.HistoryResponse
import com.google.gson.Gson
import fakes.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HistoryRepositoryImplTest {

    private var query: List<Any?> = emptyList()

    private val repository = HistoryRepositoryImpl(
        fake<HistoryApi>("getCoupons" to { args ->
            query = args.dropLast(1)
            Gson().fromJson("{}", HistoryResponse::class.java)
        })
    )

    @Test
    fun `the whole history is asked for with the flag on and without dates`() = runBlocking {
        // With allHistory true, the flag is sent as on and both dates are replaced by null.
        repository.getHistory(true, "web", 12L, 20, "2024-01-01", "2024-02-01", "win")

        // allHistory, eventStatus, couponStatus, lastId, limit, dateFrom, dateTo, origin
        assertEquals(listOf("on", null, "win", 12L, 20, null, null, "web"), query)
    }

    @Test
    fun `a period keeps its dates and leaves the flag out`() = runBlocking {
        repository.getHistory(false, null, null, 20, "2024-01-01", "2024-02-01", null)

        // With allHistory false, no flag is sent and both dates pass through unchanged.
        assertNull(query[0])
        assertEquals("2024-01-01", query[5])
        assertEquals("2024-02-01", query[6])
    }
}
