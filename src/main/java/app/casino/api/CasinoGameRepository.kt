/*
 * Declares, without implementing them, the data a casino game screen reads and launches through:
 * game info, launch data and a launch URL, session id and token, language, sound, bonus progress
 * and translations, plus flows for favourite state, refresh, loading and tagged notifications.
 */
package app.casino.api

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameLaunchData
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl
import brarono.app.core.data.model.casino.ProductType
import brarono.app.core.data.model.socket.updateuser.NotificationUpdate

interface CasinoGameRepository {

    fun getLanguageCode(): String

    fun isSoundEnabled(): Boolean

    suspend fun getSessionId(): String

    fun observeFavoriteState(): Flow<Boolean>
    suspend fun getBonusProgress(): CasinoGameBonusProgress?
    suspend fun getTranslation(key: String): CharSequence?

    fun clearCache()
    fun observeRefresh(): Flow<Unit>
    fun observeLoading(): Flow<Boolean?>
    suspend fun getToken(): String
    /**
     * The Jetx warning's text; null outside RUB accounts.
     */
    suspend fun getJetxDescription(): String?
    fun observeNotifications(tag: String): Flow<NotificationUpdate>


    suspend fun launchGame(gameId: Long, gameName: String, productType: ProductType?, mode: GameMode,
        reload: Boolean?): GameUrl
    /**
     * The result is nullable, and getLaunchData needs a GameInfo, so a null here leaves no launch
     * data to request.
     */
    suspend fun getGameInfo(gameId: Long): GameInfo?
    suspend fun getLaunchData(game: GameInfo): GameLaunchData
}
