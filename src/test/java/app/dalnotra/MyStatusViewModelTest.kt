/*
 * Tests MyStatusViewModel. The interactor's loyalty flags become the widgets to show, and a signal
 * is sent once every attached child has finished loading. The viewModel helper builds a real
 * Navigator around fakes and waits on the main looper until initWidgets is set. nextSignal reads
 * one signal, or gives null if none comes in time.
 */
package app.dalnotra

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
import brarono.app.core.data.model.LoyaltyEnabled
import fakes.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyStatusViewModelTest {

    private fun viewModel(region: Int?): MyStatusViewModel {
        val mapper = fake<NavigationMapper>()
        val viewModel = MyStatusViewModel(
            fake<LoyaltyInteractor>("getLoyaltiesEnabled" to { LoyaltyEnabled(true, false, true, null) }),
            Navigator(
                RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
                DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
            ),
            region,
            true,
        )
        // Polls for up to 5 s. Idling runs what was posted to the main looper, and the sleep gives
        // the loading work time to finish. If initWidgets is still null when time runs out, the
        // helper returns anyway and the assertions fail.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value.initWidgets == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    /**
     * Waits up to 200 ms for the first signal. null means none was sent in that time.
     */
    private fun MyStatusViewModel.nextSignal() = runBlocking { withTimeoutOrNull(200) { signals.first() } }

    @Test
    fun theFlagsBecomeTheWidgetsAndTheRegionIsScrolledToOnceEveryWidgetHasLoaded() {
        val viewModel = viewModel(102)
        assertEquals(InitWidgets(true, false, true, true), viewModel.uiState.value.initWidgets)

        // Two children attach. After only one load completes there is no signal. When the second
        // completes, region 102 produces ScrollToCasinoLoyalty.
        viewModel.onChildFragmentAttached()
        viewModel.onChildFragmentAttached()
        viewModel.onChildFragmentLoadComplete()
        assertNull(viewModel.nextSignal())
        viewModel.onChildFragmentLoadComplete()
        assertEquals(ScrollToCasinoLoyalty, viewModel.nextSignal())

        // Closing the coin exchange block moves it down instead.
        viewModel.emitReorderWidgets()
        assertEquals(MoveCoinsBlockToBottom, viewModel.nextSignal())
    }

    @Test
    fun aRegionWithoutABlockScrollsNowhere() {
        // Region 7 produces no scroll signal even after all attached children have loaded.
        val viewModel = viewModel(7)
        viewModel.onChildFragmentAttached()
        viewModel.onChildFragmentLoadComplete()
        assertNull(viewModel.nextSignal())
    }
}
