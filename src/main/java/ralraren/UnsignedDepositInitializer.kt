package ralraren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.navigation.NavigationListener
import app.navigation.NavigationScreen
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CyberHomeScreen
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.UnsignedDepositScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.TotoBetScreen
import logging.Logger
import kotlin.reflect.KClass

/**
 * Waits a delay on each listed screen and then opens the UnsignedDepositScreen dialog; opening the
 * drawer pauses the wait, and closing it restarts the wait on the current screen.
 */
class UnsignedDepositInitializer(
    private val profileRepository: UserSettingsRepository,
    private val navigator: Navigator,
    private val lifecycle: Lifecycle
) : NavigationListener {

    /**
     * Pending wait for the current screen; it is cancelled before each new wait and when the
     * drawer opens.
     */
    private var screenJob: Job? = null
    /**
     * Set when the dialog returns a result; 0 means no dismissal yet, so the 30-second window has
     * already passed.
     */
    private var lastDismissTimeMillis = 0L
    /**
     * Remaining wait, shortened by pauseTimer and set back to 5000 in onEnd.
     */
    private var delayMillis = 5000L
    /**
     * Start time of the running wait; 0 when no wait is running.
     */
    private var pauseStartMillis = 0L

    init {
        navigator.addNavigationListener(this)
        subscribeOnDrawerState()
    }

    /**
     * Example: a dismissal at 10,000 ms keeps this false until 40,000 ms.
     */
    private val isDismissExpired get() = System.currentTimeMillis() - lastDismissTimeMillis >= 30_000L

    // Screens on which the register offer may be shown
    private fun isNonBonusScreen(screen: KClass<out NavigationScreen>) = when (screen) {
        CasinoScreen::class,
        LiveCasinoScreen::class,
        HomeScreen::class,
        SportScreen::class,
        CyberScreen::class,
        CyberHomeScreen::class,
        TotoBetScreen::class -> true

        PromotionsScreen::class -> false
        else -> false
    }

    /**
     * Any one of the three conditions skips the screen, but onScreenChanged cancels the earlier
     * wait before checking.
     */
    private fun shouldSkipScreen(screen: KClass<out NavigationScreen>) =
        profileRepository.isDarkTheme() || !isNonBonusScreen(screen) || !isDismissExpired

    /**
     * Restarts the wait for the current screen; with no current screen the spread array is empty
     * and nothing happens.
     */
    private fun openRegisterScreen() {
        onStackChanged(
            *listOfNotNull(navigator.currentScreenClass).toTypedArray()
        )
    }

    /**
     * Example: a wait started at 1,000 ms and paused at 3,000 ms leaves delayMillis at 3,000,
     * unless onEnd has already reset it.
     */
    private fun pauseTimer() {
        screenJob?.cancel()
        // Shorten the remaining delay by the time already waited
        if (isDismissExpired && pauseStartMillis != 0L) delayMillis -= System.currentTimeMillis() - pauseStartMillis
    }

    private fun onScreenChanged(screen: KClass<out NavigationScreen>) {
        screenJob?.cancel()
        if (shouldSkipScreen(screen)) return
        screenJob = lifecycle.coroutineScope.launchRequest({
            delay(delayMillis)
        }, onStart = {
            pauseStartMillis = System.currentTimeMillis()
        }, onEnd = {
            pauseStartMillis = 0L
            delayMillis = 5_000L
        }, onSuccess = {
            navigator.showDialogForResult(UnsignedDepositScreen("dismiss_result_key"), {
                // Recording this time blocks new dialogs for 30 seconds through isDismissExpired.
                lastDismissTimeMillis = System.currentTimeMillis()
            }, Unit::class)
        }, onError = { error ->
            Logger.reporter.error(error)
        })
    }

    private fun subscribeOnDrawerState() {
        // True pauses the wait; false restarts it using the shortened delay.
        lifecycle.coroutineScope.subscribeFlow(navigator.drawerState, doAction = {
            if (it) pauseTimer() else openRegisterScreen()
        })
    }

    override fun onStackChanged(vararg newScreens: KClass<out NavigationScreen>) {
        // Only the first screen of the new stack is checked; an empty stack returns without
        // cancelling the running wait.
        onScreenChanged(newScreens.firstOrNull() ?: return)
    }

    companion object
}
