/*
 * Keeps casino favorites in step between the favorites API and two caches: a set of id/flag pairs
 * for quick membership checks, and a cached list of full favorite games. fetchFavoriteIds rebuilds
 * the id set from the server. getFavoriteGames reads the game list through its cache and hands it
 * an API call as the loader. addFavorite and removeFavorite call the API first, then update the
 * caches, then emit the change on a shared flow. If the API call throws, the caches and the flow
 * are left untouched.
 */
package app.repository

import api.CasinoFavoritesApi
import app.cache.store.CasinoGamesCache
import app.cache.store.FavoriteGamesCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.Logger as AppLogger
import brarono.app.core.data.model.casino.CasinoFavorite
import brarono.app.core.data.model.casino.CasinoGames

class FavoriteCasinoRepositoryImpl(
    private val favoriteCasinoApi: CasinoFavoritesApi,
    private val cacheFavoriteCasinoGames: CasinoGamesCache,
    private val cacheFavoriteCasinoGameIds: FavoriteGamesCache
) : FavoriteCasinoRepository {

    /**
     * Has no replay, so a new collector sees only later changes; the single extra buffer slot lets
     * one emit go through without waiting for a slow collector.
     */
    private val updates = MutableSharedFlow<Pair<Long, Boolean>>(
        extraBufferCapacity = 1
    )

    /**
     * @return a pair of game id and boolean were first is game id and second is a flag is game favorite or not
     */
    override fun getFavoriteGamesFlow(): Flow<Pair<Long, Boolean>> {
        return updates.asSharedFlow()
    }

    override suspend fun fetchFavoriteIds() {
        // Errors are logged and not rethrown, so the id cache keeps its previous contents when the
        // request fails.
        try {
            val response = favoriteCasinoApi.getFavoriteGames()
            cacheFavoriteCasinoGameIds.replaceFavoriteGames(
                response.games.mapTo(HashSet()) { Pair(it.id, it.isQuaveRa()) }.toSet()
            )
            AppLogger.log("casino favorite ids has been fetched")
        } catch (e: Exception) {
            AppLogger.log("casino favorite ids fetch error: ${e.message}")
        }
    }

    override suspend fun getFavoriteGames(locale: String, updateCache: Boolean): CasinoGames {
        // When updateCache is true, the game cache is refreshed before the lookup below.
        if (updateCache) cacheFavoriteCasinoGames.refresh()
        return cacheFavoriteCasinoGames.getOrLoadCasinoGames {
            favoriteCasinoApi.getFavoriteGames(locale)
        }
    }

    override fun isFavoriteGame(id: Long): Boolean = cacheFavoriteCasinoGameIds.isFavoriteGame(id)

    override suspend fun addFavorite(gameId: Long, isQuaveRa: Boolean) {
        favoriteCasinoApi.addFavoriteGame(CasinoFavorite(gameId))
        cacheFavoriteCasinoGameIds.addFavoriteGame(Pair(gameId, isQuaveRa))
        updates.emit(Pair(gameId, true))
    }

    override suspend fun removeFavorite(gameId: Long, isQuaveRa: Boolean) {
        favoriteCasinoApi.removeFavoriteGame(CasinoFavorite(gameId))
        cacheFavoriteCasinoGameIds.removeFavoriteGame(Pair(gameId, isQuaveRa))
        // Prunes the removed game from the already cached game list in place, so that list agrees
        // without a new request; addFavorite does not add games to this list.
        cacheFavoriteCasinoGames.getCasinoGames()?.let { casinoGames ->
            val games = casinoGames.games.toMutableList()
            // Drops every entry with this id, not just the first.
            games.removeIf { game -> game.id == gameId }
            casinoGames.games = games.toList()
        }
        updates.emit(Pair(gameId, false))
    }
}
