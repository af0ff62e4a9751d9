/*
 * Checks HistoryInteractorImpl against fake repositories that answer by member name. Cash-out
 * offers are filtered to the coupons running in the requested tab. A refresh whose cash-out
 * request fails leaves an empty offer list, still gathers every running coupon id and clears the
 * history cache once. The shared info object is the state that refresh changes and the assertions
 * read back.
 */
package app.history2

import app.repository.CashoutRepository
import app.repository.HistoryRepository
import app.repository.InsuranceRepository
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.cashout.PossibleCashouts
import brarono.app.core.data.model.history.HistoryInfo
import brarono.app.core.data.model.insurance.PossibleInsurances
import fakes.fake
import io.monolith.feature.history.presentation.HistoryTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryInteractorImplTest {

    private val cashouts = PossibleCashouts(listOf(Cashout(1, "10"), Cashout(2, "20")))
    /**
     * Coupon 1 runs in the ALL tab and coupon 3 in WEEK, while cash-outs are offered for coupons 1
     * and 2. Only coupon 1 should therefore get an offer in ALL.
     */
    private val info = HistoryInfo(
        allCouponId = emptyList(),
        runningCouponIds = hashMapOf(HistoryTab.ALL.id to listOf(1L), HistoryTab.WEEK.id to listOf(3L)),
        possibleCashouts = cashouts,
        possibleInsurances = PossibleInsurances(emptyList()),
    )
    /**
     * Counts clearHistoryCache calls made through the fake repository.
     */
    private var cacheCleared = 0

    /**
     * Only the cash-out repository can be swapped; the tests pass a failing one to check refresh.
     */
    private fun interactor(cashoutRepository: CashoutRepository = fake()) = HistoryInteractorImpl(
        fake<HistoryRepository>(
            "getHistoryInfo" to { _ -> info },
            "getPeriodDatesFlow" to { _ -> flowOf<Any>() },
            "getPossibleCashoutsAndInsurances" to { _ -> flowOf(cashouts to info.possibleInsurances) },
            "clearHistoryCache" to { _ -> cacheCleared++ },
        ),
        fake(),
        cashoutRepository,
        fake<InsuranceRepository>("getPossibleInsurances" to { _ -> PossibleInsurances(emptyList()) }),
        fake(),
        fake(),
    )

    @Test
    fun `cashouts are offered only for the running coupons of the tab`() = runBlocking {
        val interactor = interactor()

        assertEquals(listOf(1L), interactor.loadCashoutsAndInsurance(HistoryTab.ALL).first().first.map { it.couponId })
        // TODAY has no entry among the running ids, so no cash-out passes the filter.
        assertTrue(interactor.loadCashoutsAndInsurance(HistoryTab.TODAY).first().first.isEmpty())
    }

    @Test
    fun `a failed cashout request on refresh clears the offered cashouts`() = runBlocking {
        // getPossibleCashouts throws, and refresh is expected to absorb the failure instead of
        // rethrowing.
        interactor(fake("getPossibleCashouts" to { _ -> throw IllegalStateException("offline") })).refresh()

        // allCouponId starts empty and after refresh holds the running ids of every tab: 1 from
        // ALL and 3 from WEEK.
        assertEquals(setOf(1L, 3L), info.allCouponId.toSet())
        assertEquals(emptyList<Cashout>(), info.possibleCashouts.cashouts)
        assertEquals(1, cacheCleared)
    }
}
