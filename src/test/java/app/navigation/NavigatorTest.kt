/*
 * Checks Navigator against a real AppRouter whose Cicerone navigator only records the commands it
 * receives. The mapper turns every screen except Unmapped into a FragmentScreen keyed by the
 * screen's class name, so the assertions can compare keys such as "Home". The tests cover dropping
 * navigation while paused, skipping screens that do not resolve, delivering results of the wrong
 * type, and waiting for navigation listeners.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import brarono.app.core.ui.navigation.NavigationScreenForResult
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    private object Home : NavigationScreen()
    private object Profile : NavigationScreen()
    private object Unmapped : NavigationScreen()
    /**
     * The "pick" key is what sendResult uses to reach this screen's callback.
     */
    private class Pick : NavigationScreenForResult("pick")

    private val applied = mutableListOf<Command>()
    /**
     * mapFragmentToScreen throws, so any path that used it would fail these tests.
     */
    private val mapper = object : NavigationMapper {
        override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
            throw IllegalArgumentException()

        override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen? =
            if (screen == Unmapped) null else FragmentScreen(key = screen::class.java.simpleName) { Fragment() }
    }
    private lateinit var navigator: Navigator

    @Before
    fun setUp() {
        val router = AppRouter()
        // The recording navigator is installed before Navigator is built. Every command the router
        // dispatches lands in applied.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })
        // Returns an empty Intent; the tests only need the provider present.
        val intents = object : MainActivityIntentProvider {
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        navigator = Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, router,
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
    }

    // The router hands its commands on through the main looper.
    private fun commands(): List<Command> {
        shadowOf(Looper.getMainLooper()).idle()
        return applied
    }

    /**
     * Keys of the Forward commands, in the order they were applied.
     */
    private fun forwardKeys() = commands().filterIsInstance<Forward>().map { it.screen.screenKey }

    @Test
    fun navigateForwardsTheMappedScreenAndDropsItWhilePaused() {
        navigator.navigate(Home)
        navigator.pause()
        navigator.navigate(Profile)
        navigator.unpause()
        navigator.navigate(Unmapped)
        // Profile is not queued while paused, since after unpausing nothing brings it back.
        // Unmapped resolves to null and sends nothing, so only Home is forwarded.
        assertEquals(listOf("Home"), forwardKeys())
    }

    @Test
    fun openScreensMakesANewRootChainOfTheScreensThatResolve() {
        navigator.openScreens(Home, Unmapped, Profile)
        // A BackTo with no screen returns to the root first. Then the screens that resolve are
        // forwarded in order, and Unmapped is skipped.
        assertNull((commands().first() as BackTo).screen)
        assertEquals(listOf("Home", "Profile"), forwardKeys())
    }

    @Test
    fun navigateForResultDeliversOnlyAResultOfTheAskedType() {
        val received = mutableListOf<String>()
        navigator.navigateForResult(Pick(), { result: String -> received += result }, String::class)
        // An Int result does not match the String type asked for and is not delivered. "chosen"
        // then arrives exactly once.
        navigator.sendResult("pick", 5)
        navigator.navigateForResult(Pick(), { result: String -> received += result }, String::class)
        navigator.sendResult("pick", "chosen")
        assertEquals(listOf("chosen"), received)
    }

    @Test
    fun navigationWaitsUntilEveryListenerCompletes() {
        val pending = mutableListOf<() -> Unit>()
        // Keeps each completion callback, so navigation stays blocked until the test invokes it.
        val holding = object : NavigationListener {
            override fun navigateWithCallback(
                newScreens: Array<KClass<out NavigationScreen>>, isToPreviousScreen: Boolean, onComplete: () -> Unit,
            ) {
                pending += onComplete
            }
        }
        navigator.addNavigationListener(holding)
        // This listener overrides nothing and relies on the interface's defaults; only the holding
        // listener blocks.
        navigator.addNavigationListener(object : NavigationListener {})
        navigator.navigate(Home)
        // Nothing reaches the router while one listener has not completed.
        assertTrue(commands().isEmpty())
        pending.single().invoke()
        assertEquals(listOf("Home"), forwardKeys())
    }
}
