/*
 * MainPresenter drives the main screen's startup and keeps it in sync with account, balance and
 * network events. When the first view attaches, it starts one startup job that prepares the app,
 * sets the root screen and starts the subscriptions. Deep-link actions wait for that job to
 * finish. Balances from direct fetches and from flows all pass through handleBalanceUpdate, which
 * may reset the first-deposit timer and forwards any refill results. Balance, refill, user and
 * peer-refill work starts only when the interactor reports an authorized user, while network,
 * lifecycle and tag subscriptions start for everyone.
 */
package io.monolith.feature.main.presentation

import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.coroutines.launchRequest
import app.coroutines.observe
import app.coroutines.subscribeFlow
import app.core.deeplink.DeepLinker
import app.main.interactor.MainInteractor
import interactors.BalanceSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ui.message.Duration
import ui.message.Message2 as Message
import ui.message.MessageDisplay
import moxy.presenterScope
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CouponScreen
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.FavoriteCasinoScreen
import brarono.app.core.ui.navigation.FavoriteLinesScreen
import brarono.app.core.ui.navigation.FirstDepositTimerScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.navigation.LauncherScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.OneClickRegInfoScreen
import brarono.app.core.ui.navigation.PasswordRecoveryScreen
import brarono.app.core.ui.navigation.ProfileScreen
import brarono.app.core.ui.navigation.RefillP2pBannerScreen
import brarono.app.core.ui.navigation.RefillResultScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.navigation.Navigator
import app.pushnotifications.PushNotificationsShower
import app.core.resources.StringRes
import timber.log.Timber
import app.view.sync.EmailDetachView

/**
 * showSplash picks the startup path in onFirstViewAttach. lifecycle is observed only to replay
 * single events to the view when it reaches onCreate.
 */
class MainPresenter(
    private val interactor: MainInteractor,
    private val balanceInteractor: BalanceSource,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val snackbarShower: MessageDisplay,
    private val lifecycle: Lifecycle,
    private val showSplash: Boolean,
    private val pushNotificationsShower: PushNotificationsShower
) : BasePresenter<EmailDetachView>() {

    /**
     * It stays null until onFirstViewAttach runs, so deep-link actions that arrive earlier execute
     * at once instead of waiting for startup.
     */
    private var firstViewJob: Job? = null

    /**
     * The banner is shown only while the card has not expired, and the comparison is strict. An
     * expiry 1000 ms ahead shows the banner, but an expiry equal to the current time does not.
     */
    private fun checkActiveRefillPeers() {
        presenterScope.launchRequest(
            request = interactor::loadP2pForm,
            onSuccess = { p2pCard ->
                if (p2pCard == null) {
                    return@launchRequest
                }

                // check if card active
                val isActive = p2pCard.expireAtMillis > System.currentTimeMillis()

                if (isActive) {
                    navigator.showScreen(RefillP2pBannerScreen(p2pCard))
                }
            }
        )
    }


    /**
     * Runs [func] once firstViewJob completes, or right away if there is no such job.
     */
    private fun runIfNoPendingJob(func: () -> Unit) {
        // invokeOnCompletion fires after normal completion, failure or cancellation. If the job is
        // already complete, the handler runs immediately, so queued actions are never dropped once
        // a job exists.
        firstViewJob?.let { job ->
            job.invokeOnCompletion {
                func()
            }
        } ?: func()
    }

    fun navigateBack() = navigator.goBack()

    fun handleDeepLinkAction(action: String?, deepLink: String?) {
        runIfNoPendingJob {
            // Unknown or null actions fall through the when with no effect. handle_deep_link with
            // a null deepLink also does nothing.
            when(action) {
                "open_home" -> navigator.openScreens(HomeScreen)
                "open_auth" -> navigator.replaceScreen(LoginScreen)
                "open_profile" -> navigator.openScreens(ProfileScreen)
                "open_coupon" -> navigator.openScreens(CouponScreen)
                "open_refill" -> navigator.openScreens(RefillScreen)
                "handle_deep_link" -> if (deepLink != null) deepLinker.open(deepLink)
                "handle_registration" -> {
                    navigator.openScreens(RefillScreen)
                    pushNotificationsShower.showEnableNotificationsDialogIfNeed(true)
                }
                "one_click_reg_info" -> {
                    // The order matters: RefillScreen is opened first and OneClickRegInfoScreen is
                    // then pushed on top of it.
                    navigator.openScreens(RefillScreen)
                    navigator.forward(OneClickRegInfoScreen)
                    pushNotificationsShower.showEnableNotificationsDialogIfNeed(true)
                }
                "show_password_changed" -> navigator.forward(PasswordRecoveryScreen(false))
                "open_pregame" -> navigator.openScreens(SportScreen(1))
                "open_live" -> navigator.openScreens(SportScreen(2))
                "open_live_casino" -> navigator.openScreens(LiveCasinoScreen())
                "open_history" -> navigator.openScreens(MyBetsScreen)
                "open_slots" -> navigator.openScreens(CasinoScreen("slots"))

                "open_sport_favorites" -> navigator.openScreens(SportScreen(), FavoriteLinesScreen())
                "open_live_casino_favorites" -> navigator.openScreens(LiveCasinoScreen(), FavoriteCasinoScreen(true))
                "open_casino_favorites" -> navigator.openScreens(CasinoScreen(), FavoriteCasinoScreen())
                "open_cyber_favorites" -> navigator.openScreens(CyberScreen(), FavoriteLinesScreen(true))
                "jivo_chat" -> navigator.openScreens(SupportContactsScreen(), SelbeLorScreen)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The three raw values are bundled into an ActivityResult and handed to the interactor;
        // the presenter keeps no state from them.
        interactor.handleActivityResult(ActivityResult(requestCode, resultCode, data))
    }

    fun traceSuccessStatus() = interactor.traceStatus("success")

    fun onCloseClicked() = navigator.close()

    fun onRefreshRequested() {
        // It passes refresh as true, unlike the initial load in initialize, which uses the default
        // false.
        loadBalance(true)
    }

    override fun onFirstViewAttach() {
        // The job runs on the Main dispatcher and is stored so that runIfNoPendingJob can defer
        // deep-link actions until startup ends.
        firstViewJob = presenterScope.launchRequest(request = {
            if (!showSplash) {
                // Without the splash, the app is reset before initialize. With the splash, the
                // launcher becomes the root screen, the config is refreshed, and the notifications
                // dialog is requested only after initialize returns.
                interactor.resetApp()
                initialize()
            } else {
                navigator.setRootScreen(LauncherScreen)

                interactor.refreshAppConfig()

                initialize()
                pushNotificationsShower.showEnableNotificationsDialogIfNeed()
            }
        }, dispatcher = Dispatchers.Main)
    }

    private fun handleBalanceUpdate(balance: Balance) {
        // The amount is compared as a Double. A checking amount of 0 leaves the timer alone, while
        // 0.01 resets it.
        if (balance.checking.amount.toDouble() > 0) {
            interactor.resetFirstDepositTimer()
        }

        interactor.trackBalance(balance.checking.amount)
        // A null refillInfo means there are no refill results to show.
        balance.refillInfo?.let { handleRefillUpdate(it) }
    }

    private fun handleRefillUpdate(refillInfo: Map<Long, RefillResultPopup.RefillInfo>) {
        // One RefillResultScreen is pushed for each entry, in the map's iteration order. An empty
        // map pushes nothing.
        refillInfo.forEach { (paymentMethodId, refillInfo) ->
            navigator.forward(RefillResultScreen(paymentMethodId, refillInfo))
        }
    }

    private suspend fun initialize() {
        interactor.checkAppVersion()

        // The root screen is chosen from the result of getPersonalData before any subscription
        // starts, so later pushes land on top of it.
        navigator.setRootScreen(interactor.getPersonalData())

        // Theme setup runs as a separate coroutine, so the rest of initialize does not wait for
        // it; restartApp may relaunch the app after the screens below are opened.
        presenterScope.launchRequest(
            request = interactor::initializeThemeOnFirstLaunch,
            onSuccess = { needToApplyTheme ->
                if (needToApplyTheme) {
                    navigator.restartApp()
                }
            }
        )

        // Only for authorized users
        if (interactor.isAuthorized()) {
            // This is a suspend call, so the first-deposit check finishes before the user
            // subscriptions below are started.
            loadFirstDepositBonusAvailable()

            subscribeUserUpdates()
            subscribeRefillUpdates()
            subscribeBalanceUpdates()
            checkActiveRefillPeers()
            loadBalance()
        }

        // These three subscriptions and the message call run whether or not the user is
        // authorized.
        subscribeNetworkConnectionState()
        subscribeViewAttachEvents()
        subscribeDeepLinkUpdates()
        viewState.showMessage()
    }

    /**
     * Failures are only logged, so the view keeps whatever balance it last showed.
     */
    private fun loadBalance(refresh: Boolean = false) {
        presenterScope.launchRequest(
            request = {
                balanceInteractor.fetchBalance(refresh)
            },
            onSuccess = ::handleBalanceUpdate,
            onError = Timber::e
        )
    }

    private suspend fun loadFirstDepositBonusAvailable() {
        // The timer check runs on the IO dispatcher, and navigation then happens back in the
        // caller's context.
        withContext(Dispatchers.IO){
            interactor.isFirstDepositTimerRunning()
        }.let { available ->
            if(available){
                navigator.showScreen(FirstDepositTimerScreen)
            }
        }
    }

    private fun subscribeBalanceUpdates() {
        // Each emission here is only a signal: its value is ignored and a refreshing fetch is
        // started instead.
        presenterScope.subscribeFlow(
            balanceInteractor.balanceUpdates,
            doAction = { loadBalance(true) },
            doOnError = Timber::e
        )

        // This flow delivers Balance values directly, so they skip the fetch and go straight to
        // handleBalanceUpdate.
        presenterScope.subscribeFlow(
            balanceInteractor.getBalanceByTag(tag),
            doAction = { balance ->
                handleBalanceUpdate(balance)
            },
            doOnError = Timber::e
        )
    }

    private fun subscribeUserUpdates() {
        // The flow is collected with no action, so only its side effects and logged errors matter.
        presenterScope.subscribeFlow(interactor.observeBonusBalance(tag), doOnError = Timber::e)
    }

    private fun subscribeDeepLinkUpdates() {
        // Every tag the interactor emits is opened as a deep link, not only the first one.
        presenterScope.subscribeFlow(
            interactor.observeTags(),
            doAction = { link -> deepLinker.open(link) },
            doOnError = Timber::e
        )
    }

    private fun subscribeNetworkConnectionState() {
        // Only loss of connection produces a long snackbar; regaining the connection shows
        // nothing. No error handler is passed here.
        presenterScope.subscribeFlow(interactor.observeConnection(), doAction = { isConnected ->
            if (!isConnected) {
                val message = Message.ResourceMessage(StringRes.noConnection, Duration.LongDuration)
                snackbarShower.showMessage(message)
            }
        })
    }

    private fun subscribeViewAttachEvents() {
        lifecycle.observe(
            presenterScope,
            onCreate = { viewState.showSingleEvent() }
        )
    }

    private fun subscribeRefillUpdates() {
        // Each update is reduced to its refillInfo map and sent through the same handler that
        // balance updates use.
        presenterScope.subscribeFlow(
            interactor.observeRefillUpdates(tag)
                .map { it.refillInfo },
            doAction = { refillInfo -> handleRefillUpdate(refillInfo) },
            doOnError = Timber::e
        )
    }
}
