/*
 * Checks that HistoryBetPresenter shows the first page of coupons, removes a coupon once its
 * cash-out succeeds, ignores an amount that is not a number, reloads on an insured coupon and
 * reports a failed cash-out. The repository fake answers every page with coupons 1 and 2. It calls
 * the given cashOut callback and then emits the id on a per-presenter flow that the presenter
 * observes. Insurance arrives on the shared insured flow. The proxy view logs calls by name, and
 * settle idles the main looper until a wanted call appears.
 */
package io.monolith.feature.history.presentation.bet

import android.os.Looper
import app.core.common.OddsFormat
import app.history.view.BetHistoryView
import app.history2.HistoryRepository
import app.navigation.Navigator
import brarono.app.core.data.model.history.CouponsWinAmount
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.history.HistoryResponse
import fakes.fake
import history.filter.BetRepository
import interactors.CurrencyInteractor
import interactors.OddFormatsInteractor
import io.monolith.feature.history.presentation.HistoryTab
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryBetPresenterTest {

    /** The calls that reach the view through the presenter's view state, by method name. */
    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(
        BetHistoryView::class.java.classLoader, arrayOf(BetHistoryView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> {
                // List arguments are dropped, so showHistory with its list and currency is logged
                // as "showHistory(USD)".
                calls += method.name + (args ?: emptyArray()).filter { it !is List<*> }.joinToString(",", "(", ")")
                null
            }
        }
    } as BetHistoryView

    /**
     * The ids the cash-out callback accepted, in call order.
     */
    private val cashedOut = mutableListOf<Long>()

    /** As the insurance repository does, a coupon insured anywhere is handed on to every tab. */
    private val insured = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /**
     * Only the id differs between the coupons built here.
     */
    private fun coupon(id: Long) = Data(
        id, 100, "ordinar", "Single", "100", null, null, null, null, 2.5, null, 0, false, "web",
        emptyList(), null, null, null, null, 1_700_000_000, 1_700_000_000, null, null, null
    )

    private fun presenter(tab: HistoryTab, cashOut: (Long) -> Unit): HistoryBetPresenter {
        // As the cash-out repository does, a coupon taken by the server is handed on to every tab.
        val cashouts = MutableSharedFlow<Long>(extraBufferCapacity = 1)
        // For a cash-out, the fake runs the callback before emitting, so a callback that throws
        // emits nothing.
        val repository = fake<HistoryRepository>(
            "loadHistoryPage" to { _ ->
                HistoryResponse("ok", CouponsWinAmount("USD", "0"), CouponsWinAmount("USD", "0"), listOf(coupon(1), coupon(2)))
            },
            "loadCashoutsAndInsurance" to { _ -> emptyFlow<Any>() },
            "cashOut" to { args -> cashOut(args[0] as Long); cashouts.tryEmit(args[0] as Long) },
            "getObserveUnreadCount" to { _ -> cashouts },
            "getObserveLastId" to { _ -> insured },
        )
        // Allocated without running a constructor, so every field of this Navigator keeps its
        // default value.
        val navigator = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator }
        return HistoryBetPresenter(
            repository,
            fake<CurrencyInteractor>("getDisplayedCurrency" to { _ -> "USD" }),
            fake<OddFormatsInteractor>("getCurrentOddFormat" to { _ -> OddsFormat.DECIMAL }),
            navigator,
            tab,
            BetRepository(fake<app.repository.HistoryRepository>("observeFilterArgs" to { _ -> emptyFlow<Any>() })),
        ).apply { attachView(view) }
    }

    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the first page shows the coupons, a cash-out takes the coupon off the tab and an insured coupon reloads it`() {
        val presenter = presenter(HistoryTab.WEEK) { cashedOut += it }
        // "hideLoading()" marks the end of loading the first page.
        settle { "hideLoading()" in calls }
        assertTrue(calls.toString(), "showHistory(USD)" in calls)
        assertTrue("setEmptyVisible(false)" in calls)

        // The callback records 2, and the emitted id makes the presenter remove row 2.
        presenter.performCashout(2, "80.5")
        settle { "removeItem(2)" in calls }
        assertEquals(listOf(2L), cashedOut)

        // An amount that is not a number is not sent.
        presenter.performCashout(1, "n/a")
        // Still only [2], because the callback was never called for "n/a".
        assertEquals(listOf(2L), cashedOut)

        // The tab reloads its page, so the row shows its insurance and loses its offer.
        insured.tryEmit(1)
        // Waits until the page has been shown a second time.
        settle { calls.count { it == "showHistory(USD)" } == 2 }
        assertEquals(2, calls.count { it == "showHistory(USD)" })
    }

    @Test
    fun `a failed cash-out keeps the coupon and tells the user`() {
        // The callback throws before the id is emitted, so the presenter never learns that a
        // coupon was taken.
        val presenter = presenter(HistoryTab.WEEK) { throw IllegalStateException("offline") }
        settle { "hideLoading()" in calls }

        presenter.performCashout(1, "10")
        // Only the error snackbar follows, and row 1 stays.
        settle { "showSnackbarError()" in calls }
        assertTrue("removeItem(1)" !in calls)
    }
}
