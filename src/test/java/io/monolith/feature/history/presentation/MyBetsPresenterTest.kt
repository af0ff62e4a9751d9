/*
 * Checks what MyBetsPresenter shows on the period tab: its dates, the filter groups with the count
 * of chosen filters, and the bounds of the date picker, then that switching to the week tab turns
 * loading off. One fake serves the period dates and their texts. The other supplies a single
 * status filter arg to BetRepository. The view is a proxy that logs each call, and settle idles
 * the main looper until a wanted call appears.
 */
package io.monolith.feature.history.presentation

import android.os.Looper
import app.filter.view2.DatePickerView
import app.history2.HistoryRepository
import app.navigation.Navigator
import brarono.app.core.data.model.history.filter.PeriodDates
import brarono.app.core.data.model.history.filter.StatusFilterArg
import fakes.fake
import history.filter.BetRepository
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyBetsPresenterTest {

    /** The calls that reach the view through the presenter's view state, by method name. */
    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(
        DatePickerView::class.java.classLoader, arrayOf(DatePickerView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> {
                // Each argument is written as itself except lists, which are written as their
                // size; a call without arguments is logged as "name()".
                calls += method.name + (args ?: emptyArray()).map { if (it is List<*>) it.size else it }.joinToString(",", "(", ")")
                null
            }
        }
    } as DatePickerView

    /**
     * A fixed end date whose millisecond value must come back as the last argument of the picker
     * call.
     */
    private val end = Date(1_700_000_000_000)

    private fun presenter(tab: HistoryTab): MyBetsPresenter {
        // The period has no start and ends at end.
        val history = fake<HistoryRepository>(
            "observePeriodDates" to { _ -> emptyFlow<PeriodDates>() },
            "getObservePeriodDates" to { _ -> emptyFlow<PeriodDates>() },
            "getStartDateText" to { _ -> "from" },
            "getEndDateText" to { _ -> "to" },
            "getPeriodDates" to { _ -> PeriodDates(null, end) },
        )
        // One status filter is chosen.
        val filters = fake<app.repository.HistoryRepository>("getFilterArgs" to { _ -> listOf(StatusFilterArg("win")) })
        // Allocated without running a constructor, so every field of this Navigator keeps its
        // default value.
        val navigator = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator }
        return MyBetsPresenter(history, BetRepository(filters), navigator, tab).apply { attachView(view) }
    }

    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the period tab shows its dates and the filters with the number chosen`() {
        val presenter = presenter(HistoryTab.PERIOD)
        settle { calls.any { it.startsWith("showFilterGroups") } }
        assertTrue(calls.toString(), "setLoadingVisible(true)" in calls)
        assertTrue("showStartDate(from)" in calls && "showEndDate(to)" in calls)
        // A list of two groups and the value 1, matching the one status filter chosen.
        assertTrue(calls.toString(), "showFilterGroups(2,1)" in calls)
        assertTrue("setFilterApplyEnabled(true)" in calls)

        // The start date cannot pass the end date already chosen.
        presenter.onDateClicked(true)
        // The last three arguments are true for the start date, null, and end's time in
        // milliseconds.
        assertTrue(calls.last(), calls.last().endsWith(",true,null,${end.time})"))

        // Passes the tab's position rather than the tab itself.
        presenter.onTabSelected(HistoryTab.WEEK.position)
        assertTrue("setLoadingVisible(false)" in calls)
    }
}
