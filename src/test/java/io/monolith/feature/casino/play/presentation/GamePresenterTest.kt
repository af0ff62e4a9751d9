/*
 * Drives GamePresenter with fake repositories and a proxy view that logs every view call, then
 * checks whether a game is launched in real or demo mode and when its URL is loaded. Presenter
 * work runs on Robolectric's main looper, which settle idles until a condition holds. The
 * launchGame fake records the chosen mode in launches and answers with a URL plus an optional
 * delay, which the presenter turns into a countdown overlay.
 */
package io.monolith.feature.casino.play.presentation

import android.os.Looper
import app.casino.api.CasinoGameRepository
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameLaunchData
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl
import casino.CasinoGameView
import fakes.fake
import interactors.AuthGuard
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Logs each view call as its name followed by its arguments in parentheses, or as the bare
     * name when there are none. hashCode, equals and toString are answered directly, so the proxy
     * can be compared and hashed without being logged.
     */
    private val view = Proxy.newProxyInstance(
        CasinoGameView::class.java.classLoader, arrayOf(CasinoGameView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> { calls += method.name + (args?.joinToString(",", "(", ")") ?: ""); null }
        }
    } as CasinoGameView

    private val launches = mutableListOf<GameMode>()

    /**
     * realBalance becomes the balance in the launch data, and the settings fake answers
     * "isDarkTheme" with authorized. Navigator is allocated without running any constructor, so
     * all its fields keep their default values.
     */
    private fun presenter(authorized: Boolean, demo: Boolean, realBalance: Double, delay: Long? = null) = GamePresenter(
        fake<CasinoGameRepository>(
            "observeNotifications" to { emptyFlow<Any>() },
            "observeRefresh" to { emptyFlow<Unit>() },
            "getGameInfo" to {
                GameInfo(5L, "Book", false, true, false, false, listOf("EUR"), null, "casino", HashMap(), null)
            },
            "getLaunchData" to { GameLaunchData("EUR", realBalance, false, 0.0, null, 1.0, true, false, false) },
            "launchGame" to { args -> launches += args[3] as GameMode; GameUrl("https://game/5", delay) },
        ),
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator },
        fake<UserSettingsRepository>("isDarkTheme" to { authorized }),
        fake<AuthGuard>(),
        5L,
        "en",
        demo,
    ).apply { attachView(view) }

    /**
     * Idles the main looper up to 200 times, sleeping 10 ms between rounds, and returns early once
     * until holds; it never fails on its own, so the assertions after it do the checking.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aGuestAskingForRealMoneyIsOfferedToLogInFirst() {
        presenter(authorized = false, demo = false, realBalance = 10.0)
        // The condition is never true, so all 200 rounds run and any pending work has finished
        // before the checks.
        settle { false }

        assertTrue("showAuthDialog" in calls)
        assertTrue(launches.isEmpty())
    }

    @Test
    fun enoughBalancePlaysForRealWhileTooLittleFallsBackToDemo() {
        presenter(authorized = true, demo = false, realBalance = 10.0)
        settle { calls.any { it.startsWith("loadGameUrl") } }
        // 10.0 played for real and 0.5 falls back to demo, so launches reads [REAL, DEMO].
        presenter(authorized = true, demo = false, realBalance = 0.5)
        settle { launches.size == 2 && calls.count { it.startsWith("loadGameUrl") } == 2 }

        assertEquals(listOf(GameMode.REAL, GameMode.DEMO), launches)
        // The header map carries the "en" language passed to the presenter.
        assertTrue("loadGameUrl(https://game/5,{Accept-Language=en})" in calls)
        // Across both presenters, the content is hidden once and then shown once.
        assertEquals(listOf("setContentVisible(false)", "setContentVisible(true)"), calls.filter { it.startsWith("setContentVisible") })
    }

    @Test
    fun aDelayedUrlOpensOnlyWhenTheCountdownEnds() {
        val presenter = presenter(authorized = true, demo = true, realBalance = 0.0, delay = 3L)
        // The delay of 3 reaches the view as the overlay's value, and no URL has been loaded yet.
        settle { "showTimedOverlay(3)" in calls }
        assertTrue(calls.none { it.startsWith("loadGameUrl") })

        // Ending the countdown loads the URL without any further idling, which is why no settle
        // follows.
        presenter.onAlertTimerEnded()

        assertTrue(calls.any { it.startsWith("loadGameUrl") })
        assertEquals(listOf(GameMode.DEMO), launches)
    }
}
