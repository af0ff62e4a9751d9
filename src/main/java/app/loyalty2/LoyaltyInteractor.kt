package app.loyalty2

import kotlinx.coroutines.flow.Flow as f_2
import brarono.app.core.data.model.LoyaltyEnabled
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.CoinExchange
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.LoyaltyInfo

interface LoyaltyInteractor {
    suspend fun getLoyaltyEnabled(): LoyaltyEnabled

    suspend fun getTranslations(): Translations

    suspend fun getLoyaltyInfo(): LoyaltyInfo

    suspend fun getLoyaltyText(): String

    suspend fun getCoinExchange(): CoinExchange

    suspend fun convertPoints(points: Double): ConvertPointsResponse

    suspend fun convertPointsToBonus(points: Double): ConvertPointsResponse

    suspend fun claimBonus(bonusId: String)

    suspend fun applyIdentifier(identifier: String)

    /**
     * Returns the first bonus as non-null, the second as nullable and a nullable list; updateCache
     * chooses between cached and refreshed data.
     */
    suspend fun getBonuses(updateCache: Boolean): Triple<Bonus, Bonus?, List<Bonus>?>

    suspend fun isLoyaltyAvailable(): Boolean

    suspend fun getInfo(): LoyaltyInfo?

    fun logEvent(text: String)

    fun clearCache()

    /**
     * Emits Unit only as a signal that bonuses changed, so collectors re-read state rather than
     * take a payload.
     */
    fun getBonusUpdates(): f_2<Unit>

    fun getUpdateEvents(): f_2<Unit>
}
