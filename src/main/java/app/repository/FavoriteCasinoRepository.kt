package app.repository

import kotlinx.coroutines.flow.Flow as f_2
import brarono.app.core.data.model.casino.CasinoGames

interface FavoriteCasinoRepository {
    fun isFavoriteGame(id: Long): Boolean
    fun getFavoriteGamesFlow(): f_2<Pair<Long, Boolean>>
    /**
     * updateCache defaults to false, so callers must ask for a refresh explicitly.
     */
    suspend fun getFavoriteGames(currency: String, updateCache: Boolean = false): CasinoGames
    suspend fun addFavorite(gameId: Long, isQuaveRa: Boolean)
    suspend fun removeFavorite(gameId: Long, isQuaveRa: Boolean)
    suspend fun fetchFavoriteIds()
}
