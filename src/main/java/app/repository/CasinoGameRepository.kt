/*
 * Declares suspend lookups for casino game details and for launch URLs per game family: live,
 * special, QuaveRa, fast, casino and virtual sport. Each URL method takes a game ID and GameMode,
 * and currency and reload default to null. Its result is nullable. getGameInfo returns a non-null
 * GameInfo, and its currency must be passed explicitly, even when it is null.
 */
package app.repository

import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl

interface CasinoGameRepository {
    suspend fun getGameInfo(gameId: Long, currency: String?): GameInfo
    suspend fun getLiveGamesGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
    suspend fun getSpecialGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
    suspend fun getQuaveRaGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
    suspend fun getFastGamesGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
    suspend fun getCasinoGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
    suspend fun getVirtualSportGameUrl(gameId: Long, mode: GameMode, currency: String? = null, reload: Boolean? = null): GameUrl?
}
