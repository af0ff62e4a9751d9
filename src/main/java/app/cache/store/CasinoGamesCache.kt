/*
 * Holds one CasinoGames value in a ValueCache, filled by the caller's loader through
 * getOrLoadCasinoGames, read by getCasinoGames and cleared by refresh.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Dismissable
import brarono.app.core.data.model.casino.CasinoGames

class CasinoGamesCache : Dismissable {

    private val cache = ValueCache<CasinoGames>()

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadCasinoGames(setIfEmpty: suspend () -> CasinoGames) = cache.getOrLoad(setIfEmpty)

    fun getCasinoGames() = cache.get()
}
