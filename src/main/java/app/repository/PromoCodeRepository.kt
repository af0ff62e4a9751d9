/*
 * Declares the promo-code and refill-packet operations as suspending calls. The exception is
 * observeRefillUpdates, which returns a Flow of Unit that only signals that refill data changed
 * and carries no data itself.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.wallet.refill.CheckPromoCode
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacket
import brarono.app.core.data.model.wallet.refill.PromoCodeRequest
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RefillPacket

interface PromoCodeRepository {
    suspend fun checkPromoCode(promoCode: String): CheckPromoCode
    suspend fun getCurrentRefillPacket(): CurrentRefillPacket
    suspend fun applyPromoCode(request: PromoCodeRequest): PromoCodeResponse
    suspend fun cancelRefillPacket(id: Int?)
    suspend fun getRefillPackets(currency: String): List<RefillPacket>
    suspend fun refreshRefillPackets()
    fun observeRefillUpdates(): Flow<Unit>
}
