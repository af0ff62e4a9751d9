/*
 * Declares loyalty operations: suspending fetches for user, casino, freebet, rate and achievement
 * data, plus two point conversions. Several Unit-typed flows signal changes without carrying any
 * data. Observers must then call the suspending getters to obtain the new values.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.loyalty.Achievements
import brarono.app.core.data.model.loyalty.CasinoLoyalty
import brarono.app.core.data.model.loyalty.CasinoLoyaltyUserInfo
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.FreebetInfoLoyalty
import brarono.app.core.data.model.loyalty.Rates
import brarono.app.core.data.model.loyalty.UserLoyaltyInfo

interface LoyaltyRepository {
    fun observeLoyaltyChanges(): Flow<Unit>
    fun clearLoyaltyCache()
    suspend fun getUserLoyaltyInfo(): UserLoyaltyInfo
    suspend fun getCasinoLoyalties(): List<CasinoLoyalty>
    suspend fun getFreebetInfo(currency: String, lang: String): FreebetInfoLoyalty
    suspend fun getRates(): Rates
    suspend fun getCasinoLoyaltyUserInfo(): CasinoLoyaltyUserInfo
    suspend fun getAchievements(): Achievements
    /**
     * Both conversions take points as a Double, so the signature accepts fractional amounts.
     */
    suspend fun convertPoints(points: Double): ConvertPointsResponse
    suspend fun convertPointsToBonus(points: Double): ConvertPointsResponse
    val userLoyaltyUpdates: Flow<Unit>
    fun observeDradalorUpdates(): Flow<Unit>
    val casinoUpdates: Flow<Unit>
    suspend fun refreshLoyaltyInfo()
}
