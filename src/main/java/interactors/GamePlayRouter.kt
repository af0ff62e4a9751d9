/*
 * Routes game launches to navigation screens, wrapping each in AuthGuard.requireAuth. Both public
 * entry points call navigateToPlayGame. launchGameById passes no product type, so its target is
 * PlayGameScreen with isDemo false.
 */
package interactors

import logging.Logger as AppLogger
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.ProductType
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.PlayGameScreen
import brarono.app.core.ui.navigation.PokerGameScreen
import app.navigation.Navigator

class GamePlayRouter(
    private val checkAuthAndRedirectInteractor: AuthGuard,
    private val navigator: Navigator,
) : GameLauncher {
    override fun launchGameById(gameId: Long) {
        navigateToPlayGame(gameId, null, false)
    }

    override fun launchPlayGame(game: CasinoGame, isDemo: Boolean) {
        navigateToPlayGame(game.id, game.productTypeValue, isDemo)
    }

    private fun navigateToPlayGame(gameId: Long, productType: ProductType?, isDemo: Boolean) {
        AppLogger.log("navigateToPlayGame, productType=$productType gameId=$gameId" + ", isDemo=$isDemo")
        // isDemo is handed over as a lambda and navigation as the block, so requireAuth decides
        // whether navigation runs.
        checkAuthAndRedirectInteractor.requireAuth({ isDemo }) {
            when (productType) {
                null, ProductType.CASINO, ProductType.LIVE_CASINO, ProductType.LIVE_GAMES,
                ProductType.VIRTUAL_SPORT, ProductType.FAST_GAMES, ProductType.SPECIAL,
                ProductType.FANTASY_SPORT -> navigator.navigate(PlayGameScreen(gameId, isDemo))
                // The Aviator and Poker screens take only isDemo, so gameId is not passed on.
                ProductType.AVIATOR -> navigator.navigate(AviatorGameScreen(isDemo))
                ProductType.POKER -> navigator.navigate(PokerGameScreen(isDemo))
                else -> Unit
            }
        }
    }
}
