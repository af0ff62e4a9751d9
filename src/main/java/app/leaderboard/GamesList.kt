/*
 * List of casino games whose timestamp defaults to its creation time in epoch milliseconds.
 */
package app.leaderboard

import brarono.app.core.data.model.casino.CasinoGame

data class GamesList(
    val lastUpdatedTime: Long = System.currentTimeMillis(),
    val games: List<CasinoGame> = emptyList()
)
