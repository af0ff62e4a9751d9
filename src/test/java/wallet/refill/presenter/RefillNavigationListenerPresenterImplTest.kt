/*
 * Checks that the refill presenter holds a navigation request behind its popup. The presenter gets
 * a real Navigator over a Cicerone router whose navigator ignores commands, a mapper that records
 * each screen it builds, a proxied interactor and view, a fixed balance and the test's scope, and
 * settle() waits for that scope and the main looper. A user registered two hours earlier navigates
 * at once. A user registered now gets a RefillCancelBonusScreen, and the callback runs only after
 * its onDismiss, by which time the popup is seen and refreshRefill has been called.
 */
package wallet.refill.presenter

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.core.viewmodel.PresenterAssistant
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.Navigator
import app.presenter.PresenterData
import app.refill.presentation.RefillView
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.ui.navigation.RefillCancelBonusScreen
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import interactor2.RefillInteractor
import interactors.BalanceSource
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefillNavigationListenerPresenterImplTest {
    /**
     * A bare screen type, and only its class is passed as the navigation target.
     */
    private object Home : NavigationScreen()

    /**
     * Interactor method names in call order, recorded even for calls that then throw.
     */
    private val interactorCalls = mutableListOf<String>()
    /**
     * Every screen the mapper was asked to build, and the second test finds the popup screen here.
     */
    private val opened = mutableListOf<NavigationScreen>()
    /**
     * Unconfined runs launched coroutines on the caller's thread up to their first suspension, and
     * settle() joins the children of this Job.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Unconfined)

    private fun presenter(registeredAt: Long, popup: RefillProfilePopupInfo, refilled: Boolean): RefillNavigationListenerPresenterImpl {
        val mapper = object : NavigationMapper {
            override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
                throw IllegalArgumentException()

            // Records the screen, and the returned FragmentScreen's empty Fragment is never
            // created because the navigator below ignores every command.
            override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen {
                opened += screen
                return FragmentScreen(key = screen::class.java.simpleName) { Fragment() }
            }
        }
        val router = AppRouter()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {}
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
        // Only the members the presenter calls answer; they are recorded by name.
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RefillInteractor::class.java)) { _, method, _ ->
            interactorCalls += method.name
            // getUserId answers with the registration time. Any method not listed throws,
            // including hashCode, equals and toString, which a Java proxy also routes through this
            // handler.
            when (method.name) {
                "getUserId" -> registeredAt
                "getProfilePopupInfo" -> popup
                "refreshRefill" -> Unit
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RefillInteractor
        val balance = object : BalanceSource {
            // Zero USD, with hasSuccessRefill following the refilled argument, which is false in
            // both tests.
            override suspend fun fetchBalance(updateCache: Boolean) =
                Balance(Balance.Checking("USD", "0"), hasSuccessRefill = refilled, refillInfo = null)

            override fun getBalanceByTag(tag: String): Flow<Balance> = throw UnsupportedOperationException()
            override fun refreshBalance() = throw UnsupportedOperationException()
            override val balanceUpdates: Flow<Unit> get() = throw UnsupportedOperationException()
        }
        /**
         * Every view call returns null, so a view method with a primitive return type would throw
         * NullPointerException on unboxing.
         */
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RefillView::class.java)) { _, _, _ -> null } as RefillView
        val assistant = PresenterAssistant<RefillView>().apply { attach("refill", view, scope) }
        return RefillNavigationListenerPresenterImpl(navigator, interactor, balance, assistant, PresenterData())
    }

    private fun settle() {
        // Joins the scope's running child coroutines first, then runs every task queued on
        // Robolectric's paused main looper.
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anHourAfterRegistrationNavigationPassesWithoutThePopup() {
        val presenter = presenter(System.currentTimeMillis() - 2 * 60 * 60 * 1000, RefillProfilePopupInfo("t", "d", false), refilled = false)
        presenter.doOnFirstAttach()
        var completed = false
        presenter.navigateWithCallback(arrayOf(Home::class), false) { completed = true }
        settle()
        assertTrue(completed)
        // Across attach and navigation the interactor was asked only for getUserId, so no popup
        // info was fetched and no refresh was made.
        assertEquals(listOf("getUserId"), interactorCalls)
    }

    @Test
    fun anUnseenPopupHoldsNavigationUntilItIsAnsweredAndMarkedSeen() {
        val popup = RefillProfilePopupInfo("title", "description", false)
        val presenter = presenter(System.currentTimeMillis(), popup, refilled = false)
        presenter.doOnFirstAttach()
        settle()
        var completed = false
        presenter.navigateWithCallback(arrayOf(Home::class), false) { completed = true }
        settle()
        // The callback is held while the popup screen stands open.
        assertFalse(completed)
        // single() fails unless exactly one popup screen was built, and its title is taken from
        // the popup info.
        val shown = opened.filterIsInstance<RefillCancelBonusScreen>().single()
        assertEquals("title", shown.title)

        shown.onDismiss(false)
        settle()
        assertTrue(completed)
        assertTrue(popup.seen == true)
        assertTrue("refreshRefill" in interactorCalls)
    }
}
