/*
 * Forwards casino game requests to CasinoGameApi, passing each GameMode as its mode value together
 * with the currency and the reload flag. getSpecialGameUrl chooses between a dedicated
 * special-game endpoint and the plain casino URL by comparing the game ID with a value read from
 * resources.
 */
package app.repository

import android.content.Context
import brarono.app.R
import api.CasinoGameApi
import brarono.app.core.data.model.casino.GameMode

class PlayGameRepositoryImpl(
  context: Context,
  private val playGameApi: CasinoGameApi,
) : CasinoGameRepository {

  override suspend fun getGameInfo(gameId: Long, currency: String?) =
    playGameApi.getCasinoGameInfo(gameId, currency).gameInfo

  override suspend fun getCasinoGameUrl(gameId: Long, mode: GameMode, currency: String?, reload: Boolean?) =
    playGameApi.getCasinoGameUrl(gameId, mode.mode, currency, reload)

  override suspend fun getLiveGamesGameUrl(
    gameId: Long,
    mode: GameMode,
    currency: String?,
    reload: Boolean?,
  ) = playGameApi.getLiveGamesGameUrl(gameId, mode.mode, currency, reload)

  override suspend fun getFastGamesGameUrl(
    gameId: Long,
    mode: GameMode,
    currency: String?,
    reload: Boolean?,
  ) = playGameApi.getFastGamesGameUrl(gameId, mode.mode, currency, reload)

  override suspend fun getQuaveRaGameUrl(
    gameId: Long,
    mode: GameMode,
    currency: String?,
    reload: Boolean?,
  ) = playGameApi.getQuaveRaGameUrl(gameId, mode.mode, currency, reload)

  override suspend fun getVirtualSportGameUrl(
    gameId: Long,
    mode: GameMode,
    currency: String?,
    reload: Boolean?,
  ) = playGameApi.getVirtualSportGameUrl(gameId, mode.mode, currency, reload)

  override suspend fun getSpecialGameUrl(
    gameId: Long,
    mode: GameMode,
    currency: String?,
    reload: Boolean?,
  ) = if (gameId == aviatorGameId) {
    // A matching ID is sent as the fixed name below instead of the numeric ID.
    playGameApi.getSpecialGameUrl("aviator", mode.mode, currency, reload)
  } else {
    // Every other ID falls back to the ordinary casino game URL with the same arguments.
    getCasinoGameUrl(gameId, mode, currency, reload)
  }

  /**
   * Read once at construction; it is declared after the methods but is only used when a call
   * arrives.
   */
  private val aviatorGameId = context.resources.getInteger(R.integer.aviator_game_id).toLong()
}
