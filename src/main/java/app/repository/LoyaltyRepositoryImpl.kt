/*
 * Wraps LoyaltyApi for loyalty, cashback, casino and freebet data, and passes most reads straight
 * through. Write calls also raise change signals. Each signal is a private MutableSharedFlow<Unit>
 * exposed read-only. Writes emit only after their API call returns, so an exception from the API
 * skips the signal. With no replay, observers see only the emissions made after they subscribe.
 */
package app.repository

import api.LoyaltyApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.loyalty.Achievements
import brarono.app.core.data.model.loyalty.CasinoLoyalty
import brarono.app.core.data.model.loyalty.CasinoLoyaltyUserInfo
import brarono.app.core.data.model.loyalty.ConvertPointsRequest
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.FreebetInfoLoyalty
import brarono.app.core.data.model.loyalty.Rates
import brarono.app.core.data.model.loyalty.UserLoyaltyInfo

class LoyaltyRepositoryImpl(private val loyaltyApi: LoyaltyApi) : LoyaltyRepository {

    /**
     * The one-slot buffer lets tryEmit succeed while subscribers are still handling the previous
     * signal. With no subscribers, emissions are dropped.
     */
    private val loyaltyChangedTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val loyaltyChangedFlow = loyaltyChangedTrigger.asSharedFlow()
    private val sportBonusTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val sportBonusFlow = sportBonusTrigger.asSharedFlow()
    private val casinoBonusTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val casinoBonusFlow = casinoBonusTrigger.asSharedFlow()
    private val achievementsTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val achievementsFlow = achievementsTrigger.asSharedFlow()

    override suspend fun getRates() = loyaltyApi.getCashbackRates()

    override suspend fun getAchievements() = loyaltyApi.getAchievements()

    override suspend fun refreshLoyaltyInfo() {
        loyaltyApi.participateLoyalty()
        loyaltyChangedTrigger.emit(Unit)
    }

    override suspend fun getUserLoyaltyInfo() = loyaltyApi.getLoyaltyUserInfo()

    override suspend fun getCasinoLoyalties() = loyaltyApi.getCasinoLoyalties().loyalties

    override suspend fun getCasinoLoyaltyUserInfo() = loyaltyApi.getCasinoLoyaltyUserInfo()

    override suspend fun convertPointsToBonus(points: Double): ConvertPointsResponse {
        loyaltyApi.exchangeCasinoBonus(ConvertPointsRequest(points))

        loyaltyChangedTrigger.emit(Unit)
        casinoBonusTrigger.emit(Unit)

        // Success is reported whenever exchangeCasinoBonus returns without throwing, because its
        // result is never inspected.
        return ConvertPointsResponse(true)
    }
    
    override suspend fun convertPoints(points: Double): ConvertPointsResponse {
        val response = loyaltyApi.payoutCashbackPoints(points)

        // Loyalty changes are signalled even for a failed payout, but the casino bonus signal
        // fires only when response.success is true.
        loyaltyChangedTrigger.emit(Unit)
        if (response.success) {
            casinoBonusTrigger.emit(Unit)
        }

        return response
    }

    override suspend fun getFreebetInfo(currency: String, lang: String) = loyaltyApi.getFreebetInfoLoyalty(currency, lang)

    /**
     * This emits only through clearLoyaltyCache, never on point conversions.
     */
    override val casinoUpdates: Flow<Unit> = achievementsFlow

    override fun observeLoyaltyChanges() = loyaltyChangedFlow

    /**
     * This fires after convertPointsToBonus and after a successful convertPoints.
     */
    override val userLoyaltyUpdates: Flow<Unit> = casinoBonusFlow

    /**
     * This is the same flow instance as observeLoyaltyChanges, so both kinds of observer receive
     * every refresh and conversion signal.
     */
    override fun observeDradalorUpdates() = loyaltyChangedFlow

    override fun clearLoyaltyCache() {
        // tryEmit keeps this function non-suspending. If the single buffer slot is already full,
        // it returns false and this call has no effect.
        achievementsTrigger.tryEmit(Unit)
    }
}
