/*
 * Declares the wallet refill operations for the packets feature: loading packets, checking and
 * activating promo codes, reading translations, gating promo access and signalling changes.
 */
package feature.packets.interactor

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.wallet.refill.CheckPromoCode
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RefillPacket

interface PacketsInteractor {
    suspend fun getRefillPackets(): List<RefillPacket>
    suspend fun activatePromoCode(promoCode: String): PromoCodeResponse
    suspend fun checkPromoCode(promoCode: String): CheckPromoCode
    suspend fun getTranslations(namespace: String): Translations
    suspend fun hasPromoAccess(): Boolean
    /**
     * The flow carries Unit, so collectors get no data and must query again.
     */
    fun observeChanges(): Flow<Unit>
    suspend fun acknowledge(id: Int?)
}
