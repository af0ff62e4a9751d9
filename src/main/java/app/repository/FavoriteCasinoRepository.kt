/*
 * Declares access to favorite casino games: a synchronous check, a flow of id-to-state pairs,
 * per-currency loading with an optional cache refresh, and adding or removing by id.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoGames

interface FavoriteCasinoRepository {
    fun isFavoriteGame(id: Long): Boolean
    fun getFavoriteGamesFlow(): Flow<Pair<Long, Boolean>>
    suspend fun getFavoriteGames(currency: String, updateCache: Boolean = false): CasinoGames
    suspend fun addFavorite(gameId: Long, isQuaveRa: Boolean)
    suspend fun removeFavorite(gameId: Long, isQuaveRa: Boolean)
    suspend fun fetchFavoriteIds()
}
