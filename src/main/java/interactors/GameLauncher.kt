/*
 * Declares launching a casino game by id, or from a CasinoGame with an optional demo flag.
 */
package interactors

import brarono.app.core.data.model.casino.CasinoGame

interface GameLauncher {
    fun launchGameById(gameId: Long)
    fun launchPlayGame(game: CasinoGame, isDemo: Boolean = false)
}
