/*
 * Checks, under Robolectric, that GiftsViewModel finishes loading with an empty gift list and
 * sends DestroyFragment when every gift source answers with nothing, even though the freebet
 * source throws. The view model gets fakes scripted by member name and a real Navigator over a
 * stub intent provider. The test idles the main looper until the state reports onLoadComplete, and
 * only then reads the state and the first signal.
 */
package app.gifts

import android.os.Looper
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.loyalty2.LoyaltyInteractor
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import fakes.fake
import interactors.CasinoPromoInteractor
import interactors.SportPromosAndFreebetsInteractor
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftsViewModelTest {

    @Test
    fun noGiftsFromAnySourceRemovesTheWidgetEvenWhenOneSourceFails() {
        // The same mapper goes both to Navigator and to its NavigationController, so both resolve
        // screens the same way.
        val mapper = fake<NavigationMapper>()
        val viewModel = GiftsViewModel(
            fake<LoyaltyInteractor>(),
            fake<SportPromosAndFreebetsInteractor>(
                "getFreebets" to { throw IllegalStateException("offline") },
                "getSportPromoCodes" to { emptyList<Any>() },
            ),
            fake<CasinoPromoInteractor>(
                "getFreespins" to { emptyList<Any>() },
                "getPromoCodes" to { emptyList<Any>() },
                "observeChanges" to { emptyFlow<Unit>() },
            ),
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            ),
        )
        // Loading is posted to the main looper, so the loop idles it in 10 ms steps for at most 5
        // seconds. If loading never completes, the assertion below fails instead of the test
        // hanging.
        val end = System.currentTimeMillis() + 5_000
        while (!viewModel.uiState.value.onLoadComplete && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(viewModel.uiState.value.onLoadComplete)
        assertTrue(viewModel.uiState.value.gifts.isEmpty())
        // withTimeoutOrNull turns a missing signal into null after 200 ms, so a view model that
        // keeps its widget fails the equality check instead of blocking the test.
        assertEquals(DestroyFragment, runBlocking { withTimeoutOrNull(200) { viewModel.signals.first() } })
    }
}
