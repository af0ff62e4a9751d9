/*
 * Shows a block of top casino games and handles the user's actions on it. On creation the view
 * model subscribes to favorite updates, passing each one to the UI as a signal, and then loads the
 * games. Loading turns the shimmers on and asks the interactor for live-casino or casino top
 * games, depending on isQuaveRa. On success it swaps in a GameItem list and turns the shimmers
 * off. The other public methods delegate: game launches go to the launcher, screens and the dialog
 * to the navigator, and favorite toggles and status logging to the interactor.
 */
package casino.games

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import Dc.CasinoGamesBlockInteractor
import casino.display.GameItem
import interactors.GameLauncher
import logging.Logger
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.ui.navigation.CasinoGameRealMoneyDialog
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.ProviderCasinoScreen

class CasinoGamesBlockViewModel(
    private val interactor: CasinoGamesBlockInteractor,
    private val playGameInteractor: GameLauncher,
    private val navigator: Navigator,
    private val isQuaveRa: Boolean
) :
    BaseViewModel<CasinoGamesBlockUiState, CasinoGamesUiSignal>(CasinoGamesBlockUiState()) {
    /**
     * This runs once per instance, so the favorite subscription and the first load both start when
     * the view model is created.
     */
    init {
        subscribeAddOrRemoveCasinoFavorite()
        loadGames()
    }

    private fun subscribeAddOrRemoveCasinoFavorite() {
        // Each emitted pair becomes AddOrRemoveFavoriteGame(first, second) and goes out as a
        // signal, so favorite changes never touch the block's ui state.
        viewModelScope.subscribeFlow(
            flow = interactor.getFavoriteUpdates(),
            doAction = {
                sendSignal(AddOrRemoveFavoriteGame(it.first, it.second))
            }
        )
    }

    private fun loadGames() {
        // The shimmers go on before either request starts. Each success branch turns them off in
        // the same copy that sets the list.
        applyUiState { copy(animateShimmers = true) }

        // Only the live-casino branch fills gamesCount, from elementsCount. For example, an
        // elementsCount of 120 gives the label "120".
        if (isQuaveRa) {
            viewModelScope.subscribeAction(
                doAction = interactor::getLiveCasinoTopGames,
                doOnSuccess = {
                    val games = it.games.map { game -> GameItem(game) }
                    val gamesCount = it.elementsCount.toString()
                    applyUiState {
                        copy(
                            animateShimmers = false,
                            gameList = CasinoGamesBlockUiState.GameList(
                                games = games,
                                gamesCount = gamesCount
                            )
                        )
                    }
                },
                doOnError = Logger::e
            )
        } else {
            // The response's count is not read here, so GameList keeps its default count label
            // "8000+".
            viewModelScope.subscribeAction(
                doAction = interactor::getCasinoTopGames,
                doOnSuccess = {
                    val games = it.games.map { game -> GameItem(game) }
                    applyUiState {
                        copy(
                            animateShimmers = false,
                            gameList = CasinoGamesBlockUiState.GameList(
                                games = games
                            )
                        )
                    }
                },
                doOnError = Logger::e
            )
        }
    }

    /**
     * playGame passes isDemo = true while openGame uses the launcher's default, so the two entry
     * points can start the game differently.
     */
    fun playGame(game: CasinoGame) {
        playGameInteractor.launchPlayGame(game, isDemo = true)
    }

    /**
     * The toggle runs without the loader; the resulting change comes
     * back through getFavoriteUpdates as a signal, not through this call.
     */
    fun onCasinoFavoriteClick(game: CasinoGame, isFavorite: Boolean) {
        viewModelScope.subscribeAction(
            doAction = {
                interactor.addOrRemoveFavorite(
                    game.id,
                    isFavorite,
                    game.isQuaveRa()
                )
            }
        )
    }

    fun openGame(game: CasinoGame) {
        playGameInteractor.launchPlayGame(game)
    }

    fun openProvider(provider: CasinoProvider) {
        // The provider screen gets only the provider's name and id, wrapped in ProviderInfo.
        navigator.navigate(ProviderCasinoScreen(ProviderInfo(provider.name, provider.id)))
    }

    /**
     * replaceScreen swaps the current screen instead of stacking a new one, and the target follows
     * isQuaveRa.
     */
    fun openCasinoScreen() {
        if (isQuaveRa) {
            navigator.replaceScreen(LiveCasinoScreen())
        } else {
            navigator.replaceScreen(CasinoScreen())
        }
    }

    fun openRealMoneyDialog() {
        navigator.showDialog(CasinoGameRealMoneyDialog)
    }

    fun logSuccess() {
        // The status string is fixed, so callers decide only when success gets reported.
        interactor.logStatus("success")
    }
}
