/*
 * Declares the casino games block operations: loading top and live top games, toggling favorites,
 * observing favorite changes, and reporting a status.
 */
package Dc

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoGames

interface CasinoGamesBlockInteractor {
    fun logStatus(status: String)
    fun getFavoriteUpdates(): Flow<Pair<Long, Boolean>>
    suspend fun getCasinoTopGames(): CasinoGames
    suspend fun getLiveCasinoTopGames(): CasinoGames
    suspend fun addOrRemoveFavorite(gameId: Long, favorite: Boolean, isQuaveRa: Boolean)
}
