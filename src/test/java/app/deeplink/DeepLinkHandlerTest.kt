/*
 * Tests how DeepLinkHandler turns link paths into screens through a real Navigator. setUp wires up
 * several fakes. A mapper records each screen it is asked to build. A Cicerone navigator records
 * the commands the router applies. An auth guard reads the loggedIn field, and the game launcher
 * does nothing. The cases check the two lists, applied and opened.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.Navigator
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.ui.navigation.ExpressBoosterScreen
import brarono.app.core.ui.navigation.LaunchMyStatusScreen
import brarono.app.core.ui.navigation.TotoScreen
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import interactors.AuthGuard
import interactors.GameLauncher
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val applied = mutableListOf<Command>()
    private val opened = mutableListOf<NavigationScreen>()
    private var loggedIn = false
    private lateinit var deepLinker: DeepLinkHandler

    @Before
    fun setUp() {
        // Mapping a fragment back to a screen is not answered here; it throws.
        val mapper = object : NavigationMapper {
            override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
                throw IllegalArgumentException()

            override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen {
                // Records a screen as soon as it is built, before any command is applied. That is
                // why the cases that check only opened need no looper idle.
                opened += screen
                return FragmentScreen { Fragment() }
            }
        }
        val router = AppRouter()
        // Attaching this navigator to the router makes router commands land in applied. They are
        // applied from the main looper, so cases idle it before checking.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })
        val intents = object : MainActivityIntentProvider {
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        val navigator = Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, router,
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
        val guard = object : AuthGuard {
            // The guard runs the action only when the condition holds. requireLogin runs it only
            // for a logged-in user and runIfGuest only for a guest, both decided by loggedIn at
            // call time.
            override fun requireAuth(condition: () -> Boolean, action: () -> Unit) = if (condition()) action() else Unit
            override fun requireLogin(action: () -> Unit) = if (loggedIn) action() else Unit
            override fun runIfGuest(action: () -> Unit) = if (!loggedIn) action() else Unit
        }
        val games = object : GameLauncher {
            override fun launchGameById(gameId: Long) = Unit
            override fun launchPlayGame(game: CasinoGame, isDemo: Boolean) = Unit
        }
        deepLinker = DeepLinkHandler(games, guard, navigator)
    }

    @Test
    fun aLinkRebuildsTheStackUnlessAskedOnlyToPushItsScreen() {
        // By default a link applies BackTo and then Forward. With false it applies only Forward.
        // Both calls build TotoScreen.
        deepLinker.openLink("/toto")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BackTo::class, Forward::class), applied.map { it::class })
        applied.clear()
        deepLinker.openLink("/toto", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Forward::class), applied.map { it::class })
        assertEquals(listOf<NavigationScreen>(TotoScreen, TotoScreen), opened)
    }

    @Test
    fun aKnownPromoOpensItsOwnScreenAndAndroidOnlyLinksAreDropped() {
        // The express booster promo path opens its own screen. The link carrying platform=android
        // opens nothing.
        deepLinker.open("/promo/express_buster")
        deepLinker.open("/toto?platform=android")
        assertEquals(listOf<NavigationScreen>(ExpressBoosterScreen), opened)
    }

    @Test
    fun theStatusScreenTypeComesFromTheFragmentOnlyForALoggedInUser() {
        // A guest opens nothing. A logged-in user with the loyalty-casino fragment gets
        // LaunchMyStatusScreen with 102, the same region that MyStatusViewModelTest turns into
        // ScrollToCasinoLoyalty.
        deepLinker.openDeepLink("/bonus-progress#cashback")
        assertTrue(opened.isEmpty())
        loggedIn = true
        deepLinker.openDeepLink("/bonus-progress#loyalty-casino")
        assertEquals(listOf<NavigationScreen>(LaunchMyStatusScreen(102)), opened)
    }
}
