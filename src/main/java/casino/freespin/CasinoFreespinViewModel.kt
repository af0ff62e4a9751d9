/*
 * Drives the freespin screen. The initial state is built from the freespin, with no time limit for
 * infinite ones and no games for Aviator freebets. User actions either navigate away and send
 * DismissSignal, or update the arrow tints and emit scroll signals.
 */
package casino.freespin

import app.bootstrap.ColorRes
import app.clipboard.TextCopier
import app.navigation.Navigator
import app.res2.AttrRes
import chat.signal.DismissSignal
import gift.info.BaseGiftInfoViewModel
import interactors.GameLauncher
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.asCasinoGames
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.HomeScreen
import signal.ScrollBackwardSignal
import signal.ScrollForwardSignal

class CasinoFreespinViewModel(
    giftInteractor: TextCopier,
    private val playGameInteractor: GameLauncher,
    private val navigator: Navigator,
    freespin: CasinoFreespin,
) : BaseGiftInfoViewModel<CasinoFreespinInfoUiState>(
    giftInteractor,
    freespin,
    CasinoFreespinInfoUiState(
        timeLeft = if (freespin.isInfinite) null else freespin.timeLeftMillis,
        freespin = freespin,
        games = if (freespin.isAviatorFreebet()) null else freespin.gameInfoList.asCasinoGames(),
    )
) {

    fun onGameClick(game: CasinoGame) {
        playGameInteractor.launchPlayGame(game)
        sendSignal(DismissSignal)
    }

    fun onScrolled(firstVisibleItemPos: Int, lastVisibleItemPos: Int, itemCount: Int) {
        applyUiState {
            // Example: with 5 items and positions 0 to 2 visible, the back tint is inactive and
            // the forward tint is active. Once position 4 is visible, the forward tint turns
            // inactive. An empty list reports -1 for both positions and an itemCount of 0, so both
            // tints are inactive.
            val isBackArrowVisible = firstVisibleItemPos > 0
            val forwardArrowTint = AttrRes.activeArrowTint.takeIf { lastVisibleItemPos != itemCount - 1 }
                ?: ColorRes.inactiveArrowTint
            val backArrowTint = AttrRes.activeArrowTint.takeIf { isBackArrowVisible } ?: ColorRes.inactiveArrowTint
            copy(
                forwardArrowTint = forwardArrowTint,
                backArrowTint = backArrowTint
            )
        }
    }

    fun onGoToBetClicked() {
        navigator.navigate(AviatorGameScreen(false))
        sendSignal(DismissSignal)
    }

    override fun onBetButtonClick() {
        // Navigates through HomeScreen to CasinoScreen, then dismisses this screen.
        navigator.navigateToScreens(HomeScreen, CasinoScreen())
        sendSignal(DismissSignal)
    }

    fun onForwardClicked() {
        sendSignal(ScrollBackwardSignal)
    }

    fun onBackClicked() {
        sendSignal(ScrollForwardSignal)
    }
}
