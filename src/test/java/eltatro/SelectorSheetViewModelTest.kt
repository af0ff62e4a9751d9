/*
 * Checks the selector sheet's view model through its public members: a query filters the three
 * country items shown in uiState, and choosing an item emits Dismiss on signals. The view model
 * gets a real Navigator built on fakes. With no answers given, those fakes throw
 * UnsupportedOperationException on any call that returns a value. settle drives the paused main
 * looper, where the filtered list only lands after a delay.
 */
package eltatro

import android.os.Looper
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import brarono.app.core.data.model.selector.SelectorItem
import fakes.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectorSheetViewModelTest {

    /**
     * The query "g" matches Germany and Ghana but not Spain, and "+34" matches only Spain; this
     * order is the one the assertions expect.
     */
    private val germany = SelectorItem("de", "Germany", "+49", null, listOf("Germany", "+49"))
    private val ghana = SelectorItem("gh", "Ghana", "+233", null, listOf("Ghana", "+233"))
    private val spain = SelectorItem("es", "Spain", "+34", null, listOf("Spain", "+34"))

    private val viewModel = SelectorSheetViewModel(
        fake<NavigationMapper>().let { mapper ->
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            )
        },
        "country",
        SelectorParams("Country", "Search", listOf(germany, ghana, spain)),
    )

    /**
     * Polls until the condition holds or 30 s of real time pass, advancing the looper's clock by
     * 100 ms each round, so a 500 ms wait takes about five rounds. On timeout it returns quietly
     * and leaves the failure to the next assertion.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            // The search waits 500 ms on the main looper, whose clock runs only when advanced.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun shown() = viewModel.uiState.value.items

    @Test
    fun aQueryNarrowsTheFullListAndABlankOneRestoresIt() {
        viewModel.setQuery("g")
        // Waits on the size only, then checks the contents and order separately: Germany before
        // Ghana, as in the full list.
        settle { shown().size == 2 }
        assertEquals(listOf(germany, ghana), shown())

        // Each query filters the full list, not the items the last one left.
        viewModel.setQuery("+34")
        settle { shown() == listOf(spain) }
        assertEquals(listOf(spain), shown())

        // A query of only spaces counts as blank and brings back all three items.
        viewModel.setQuery("  ")
        settle { shown().size == 3 }
        assertEquals(listOf(germany, ghana, spain), shown())
    }

    @Test
    fun choosingAnItemClosesTheSelector() = runBlocking {
        viewModel.selectItem(spain)
        // first() suspends until signals emits, so runBlocking holds the test thread until Dismiss
        // arrives; this test advances no looper.
        assertEquals(Dismiss, viewModel.signals.first())
    }
}
