package io.monolith.feature.casino.play.presentation

import app.casino.api.CasinoGameRepository
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameLaunchData
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.presentation.BasePresenter
import casino.BaseGameView
import interactors.AuthGuard
import moxy.presenterScope

/**
 * A running casino game: finds the game and the player's balances, picks the mode (demo when asked
 * for or when no balance is enough, else real money, else the bonus balance), asks the server for
 * the game's URL and opens it in the view's WebView. A guest who asks for real money is offered to
 * log in first; a URL that comes with a delay opens after the view's countdown. Conversion
 * notifications of the socket show over the game, and the bonus progress follows each refresh.
 */
abstract class BaseGamePresenter<V : BaseGameView>(
    protected val interactor: CasinoGameRepository,
    protected val router: Navigator,
    private val userSettings: UserSettingsRepository,
    private val authGuard: AuthGuard,
    private val languageCode: String,
    private val showMoneyFreeMode: Boolean,
) : BasePresenter<V>() {

    private var game: GameInfo? = null
    private var launchData: GameLaunchData? = null
    private var mode: GameMode = GameMode.DEMO
    private var pendingUrl: GameUrl? = null
    private var pageLoaded = false

    /** The id of the game this screen runs. */
    protected abstract suspend fun provideGameId(): Long

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = interactor.observeNotifications(tag),
            doAction = { update -> viewState.showNotification(update.notification.data) },
        )
        presenterScope.subscribeFlow(
            flow = interactor.observeRefresh(),
            doAction = { showBonusProgress() },
        )
        loadGame()
    }

    private fun loadGame() {
        presenterScope.launchRequest(
            request = {
                val game = interactor.getGameInfo(provideGameId()) ?: throw NoSuchElementException("no game")
                game to interactor.getLaunchData(game)
            },
            onStart = { viewState.showLoading() },
            onSuccess = { (game, launchData) ->
                this.game = game
                this.launchData = launchData
                viewState.setToolbarTitle(game.name)
                onGameLoaded(game, launchData)
            },
            onError = {
                viewState.hideLoading()
                viewState.showErrorDialog()
            },
        )
    }

    /**
     * Picks the mode and launches. A player whose currency the game does not take is asked to
     * convert first when the game converts it; screens may refuse such a currency instead.
     */
    protected open fun onGameLoaded(game: GameInfo, launchData: GameLaunchData) {
        mode = chooseMode(game, launchData)
        // A guest (no token) is offered to log in where the game would run for money: it has no demo.
        if (mode != GameMode.DEMO && !userSettings.isDarkTheme()) return viewState.run { hideLoading(); showAuthDialog() }
        if (mode != GameMode.DEMO && launchData.userCurrency !in game.availableCurrencyList
            && game.currencyConversionEnabled && game.availableCurrencyList.isNotEmpty()
        ) {
            viewState.hideLoading()
            viewState.showConvertDialog(game.availableCurrencyList.first())
        } else {
            launch(null)
        }
        if (launchData.userHasFreespin && mode == GameMode.DEMO) viewState.showStartPanel()
    }

    private fun chooseMode(game: GameInfo, launchData: GameLaunchData): GameMode = when {
        showMoneyFreeMode && game.hasDemo -> GameMode.DEMO
        launchData.bettingAllowed && launchData.isRealBalanceEnough() -> GameMode.REAL
        launchData.bettingAllowed && launchData.isBonusBalanceEnough() -> GameMode.BONUS
        game.hasDemo -> GameMode.DEMO
        else -> GameMode.REAL
    }

    private fun launch(reload: Boolean?) {
        val game = game ?: return
        pageLoaded = false
        presenterScope.launchRequest(
            request = { interactor.launchGame(game.id, game.name, game.productTypeEnum, mode, reload) },
            onStart = {
                viewState.showLoading()
                viewState.hideContent()
            },
            onSuccess = { url ->
                val delay = url.delay ?: 0L
                if (delay > 0L) {
                    pendingUrl = url
                    viewState.showTimedOverlay(delay)
                } else {
                    openUrl(url)
                }
            },
            onError = {
                viewState.hideLoading()
                viewState.showExitDialog()
            },
        )
    }

    private fun openUrl(url: GameUrl) {
        viewState.loadGameUrl(url.url, mapOf("Accept-Language" to languageCode))
        // The play-for-real button and the toolbar panel show only in demo mode; the finance
        // button only with real money at stake.
        viewState.setContentVisible(mode == GameMode.DEMO)
        viewState.setFinanceButtonState(mode != GameMode.DEMO)
        if (mode == GameMode.BONUS) showBonusProgress()
    }

    private fun showBonusProgress() {
        if (mode != GameMode.BONUS) return
        presenterScope.launchRequest(
            request = { interactor.getBonusProgress() },
            onSuccess = { progress -> progress?.let(viewState::showBonusProgress) },
        )
    }

    fun onPageStarted(url: String) {
        if (!pageLoaded) viewState.showLoading()
    }

    fun onPageFinished() {
        pageLoaded = true
        viewState.hideLoading()
        viewState.showContent()
    }

    /** Only a failure before the game's page has loaded stops the game; later resource errors pass. */
    fun onPageError(url: android.net.Uri) {
        if (!pageLoaded) {
            viewState.hideLoading()
            viewState.showExitDialog()
        }
    }

    /** Leaves demo mode for real money, once logged in; without enough balance the refill opens. */
    fun onPlayButtonClicked(buttonText: String) {
        authGuard.requireLogin {
            val data = launchData
            when {
                data == null -> loadGame()
                data.isRealBalanceEnough() -> relaunch(GameMode.REAL)
                data.isBonusBalanceEnough() -> relaunch(GameMode.BONUS)
                else -> router.navigateTo(RefillScreen)
            }
        }
    }

    private fun relaunch(newMode: GameMode) {
        mode = newMode
        interactor.clearCache()
        launch(true)
    }

    fun onInfoPanelClicked() {
        relaunch(GameMode.REAL)
    }

    fun onRepeatLoading() {
        if (game == null) loadGame() else launch(true)
    }

    fun onAuthorize() {
        router.back()
        router.navigateTo(LoginScreen)
    }

    fun onCancelConvert() {
        launch(null)
    }

    fun onAlertTimerEnded() {
        pendingUrl?.let(::openUrl)
        pendingUrl = null
    }

    fun onBackPressed() {
        onExit()
    }

    fun onExit() {
        router.back()
    }
}
