/*
 * Drives a promo code info screen. The constructor derives the first UI state from the promo code,
 * and onVisibleItemsChanged rewrites the arrow tints in that state. The other handlers do their
 * work and then emit a one-shot signal for the view, such as a copied notice, a scroll, or
 * DismissSignal after a game launch or navigation.
 */
package app.casino.promo

import app.bootstrap.ColorRes
import app.clipboard.TextCopier
import app.navigation.Navigator
import app.res2.AttrRes
import chat.signal.DismissSignal
import gift.info.BaseGiftInfoViewModel
import interactors.GameLauncher
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.casino.asCasinoGames
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import signal.ScrollBackwardSignal
import signal.ScrollForwardSignal
import signal.ShowTextCopiedSignal

class CasinoPromoPresenter(
    giftInteractor: TextCopier,
    private val playGameInteractor: GameLauncher,
    private val navigator: Navigator,
    private val promoCode: CasinoPromoCode,
) : BaseGiftInfoViewModel<CasinoPromoCodeInfoUiState>(
    giftInteractor = giftInteractor,
    gift = promoCode,
    initUi = CasinoPromoCodeInfoUiState(
        timeLeft = if (promoCode.isInfinite) null else promoCode.timeLeftMillis,
        promoCode = promoCode,
        games = promoCode.games.asCasinoGames().takeIf { it.isNotEmpty() },
    )
) {
    fun copyPromoCode() {
        interactor.copyText(promoCode.code)
        sendSignal(ShowTextCopiedSignal)
    }

    fun playGame(game: CasinoGame) {
        playGameInteractor.launchPlayGame(game)
        sendSignal(DismissSignal)
    }

    fun onVisibleItemsChanged(
        firstVisibleItemPos: Int,
        lastVisibleItemPos: Int,
        itemCount: Int
    ) {
        updateUi {
            // Back is active when the first visible index is above 0, and forward stays active
            // until the last visible index equals itemCount - 1. For example, 5 items showing 0..2
            // give an inactive back arrow and an active forward arrow.
            copy(
                backArrowTint = if (firstVisibleItemPos > 0) AttrRes.activeArrowTint else ColorRes.inactiveArrowTint,
                forwardArrowTint = if (lastVisibleItemPos != itemCount - 1)
                    AttrRes.activeArrowTint
                else
                    ColorRes.inactiveArrowTint
            )
        }
    }

    override fun onBetButtonClick() {
        navigator.navigateToScreens(
            HomeScreen,
            LiveCasinoScreen("tvgames")
        )
        sendSignal(DismissSignal)
    }

    fun onCloseClicked() {
        sendSignal(ScrollBackwardSignal)
    }

    fun onShowGamesClicked() {
        sendSignal(ScrollForwardSignal)
    }
}
