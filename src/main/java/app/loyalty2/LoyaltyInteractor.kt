package app.loyalty2

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.LoyaltyEnabled
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.CoinExchange
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.LoyaltyInfo

interface LoyaltyInteractor {
    suspend fun getLoyaltiesEnabled(): LoyaltyEnabled

    suspend fun getTranslations(): Translations

    suspend fun getCasinoLoyaltyInfo(): LoyaltyInfo

    suspend fun getSportLoyaltyInfo(): LoyaltyInfo

    /** The currency amounts on the My status screens are shown in. */
    suspend fun getLoyaltyText(): String

    /** Null when the sport loyalty programme is off. */
    suspend fun getCoinExchange(): CoinExchange?

    suspend fun convertPoints(points: Double): ConvertPointsResponse

    suspend fun convertPointsToBonus(points: Double): ConvertPointsResponse

    suspend fun claimBonus(identifier: String)

    suspend fun cancelBonus(bonusId: String)

    /**
     * The first sport bonus, the first dalnodor bonus and every casino bonus, oldest first;
     * updateCache chooses between cached and refreshed data.
     */
    suspend fun getBonuses(updateCache: Boolean): Triple<Bonus?, Bonus?, List<Bonus>>

    suspend fun isLoyaltyParticipate(): Boolean

    fun logEvent(text: String)

    fun clearCache()

    /**
     * Emits Unit only as a signal that bonuses changed, so collectors re-read state rather than
     * take a payload.
     */
    fun getBonusUpdates(): Flow<Unit>

    fun getUpdateEvents(): Flow<Unit>
}
