/*
 * Drives the floating coupon button's presenter with a fake coupon interactor, a recording view
 * and a real Navigator under Robolectric. The test changes the fake's count and sound flows, and
 * the presenter's resulting states reach the view only after the main looper runs, so each check
 * waits with awaitUntil. Navigation is seen only through the mapper, which records every screen it
 * is asked to create. The sound flow is what the view receives as the one-click flag, as the third
 * step of the first test shows.
 */
package io.monolith.feature.sport.coupon.fab.presentation

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.coupon.CouponOutcomesView
import app.coupon.fab.FabCouponInteractor
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.Navigator
import brarono.app.core.ui.navigation.CouponScreen
import com.github.terrakok.cicerone.Screen
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FabCouponPresenterTest {

    /**
     * Fake interactor: count and sound are the flows the presenter observes, and traces counts the
     * calls to stopTrace.
     */
    private class Coupon : FabCouponInteractor {
        val count = MutableStateFlow(0)
        val sound = MutableStateFlow(false)
        var traces = 0

        override fun observeOutcomesCount() = count
        override fun getOutcomesCount() = count.value
        override fun stopTrace() { traces++ }
        override val profileUpdates = MutableSharedFlow<Unit>()
        override val hasProfile = true
        override val soundEnabledFlow = sound
        override fun getVolume() = 1f
        override fun setVolume(volume: Float) = Unit
        override fun isSoundEnabled() = sound.value
        override fun setSoundEnabled(enabled: Boolean) { sound.value = enabled }
        override fun toggleSound() { sound.value = !sound.value }
    }

    /** Each state the button shows: count, one-click on, animated. */
    private class Button : MvpViewState<CouponOutcomesView>(), CouponOutcomesView {
        /**
         * Each state as count, one-click flag and animate, in call order; isAuthorized is not
         * recorded.
         */
        val states = mutableListOf<Triple<Int, Boolean, Boolean>>()

        /**
         * The presenter's view state is this object itself (see show), so every call the presenter
         * makes lands here directly and is not queued by Moxy.
         */
        override fun showCouponState(couponNumberOutcomes: Int, isOneClickBetEnabled: Boolean, isAuthorized: Boolean, animate: Boolean) {
            states += Triple(couponNumberOutcomes, isOneClickBetEnabled, animate)
        }
    }

    /**
     * Screens the navigator asked the mapper for, in order.
     */
    private val opened = mutableListOf<NavigationScreen>()

    private val mapper = object : NavigationMapper {
        // Any call throws, so a test that makes the navigator map a fragment fails.
        override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
            throw IllegalArgumentException()

        // Records the screen and returns null instead of a Cicerone Screen, so the test sees which
        // screen was asked for.
        override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen? {
            opened += screen
            return null
        }
    }

    /**
     * Wraps a real Navigator around the recording mapper and gives the presenter the button as
     * view state before attaching it, so the states from the first attach already reach the
     * recording object.
     */
    private fun show(coupon: Coupon, button: Button): FabCouponPresenter {
        val intents = object : MainActivityIntentProvider {
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        val navigator = Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, AppRouter(),
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
        return FabCouponPresenter(coupon, navigator).apply {
            setViewState(button)
            attachView(button)
        }
    }

    /**
     * Runs pending main-looper tasks and sleeps 5 ms in turn until done holds; after 5 s check
     * throws IllegalStateException with "timed out".
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun onlyANewOutcomeCountAnimatesAndTheFirstStateStartsTheTraceOnce() {
        val coupon = Coupon()
        val button = Button()
        show(coupon, button)
        // The first state arrives only after the looper has run the presenter's collection.
        awaitUntil { button.states.isNotEmpty() }
        // Count 0 with one-click off: nothing has changed yet, so no animation.
        assertEquals(Triple(0, false, false), button.states.last())

        // Count 0 to 2 is a new count, so the state that shows it animates.
        coupon.count.value = 2
        awaitUntil { button.states.last().first == 2 }
        assertEquals(Triple(2, false, true), button.states.last())

        // One-click turned on: the same count shows without animation.
        coupon.sound.value = true
        awaitUntil { button.states.last().second }
        assertEquals(Triple(2, true, false), button.states.last())
        // Three states were shown, but stopTrace ran exactly once.
        assertEquals(1, coupon.traces)
    }

    @Test
    fun theCouponOpensOnlyWithOutcomesInIt() {
        val coupon = Coupon()
        val presenter = show(coupon, Button())
        // Clicks are not awaited, so the presenter must decide from the count as it stands at the
        // call; with 0 outcomes nothing is opened.
        presenter.onFabClick()
        assertTrue(opened.isEmpty())

        coupon.count.value = 3
        presenter.onFabClick()
        // Only CouponScreen, once: the click with an empty coupon added nothing before it.
        assertEquals(listOf<NavigationScreen>(CouponScreen), opened)
    }
}
