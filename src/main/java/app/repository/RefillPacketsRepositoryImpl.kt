/*
 * Implements PromoCodeRepository by forwarding refill-packet and promo-code calls to
 * RefillPacketApi. It also keeps a local signal stream that refreshRefillPackets feeds and
 * observeRefillUpdates exposes. That stream never calls the API itself, so observers must fetch
 * fresh data on each signal.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacket
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacketRequest
import brarono.app.core.data.model.wallet.refill.PromoCodeRequest
import api.RefillPacketApi

class RefillPacketsRepositoryImpl(
    private val refillPacketsApi: RefillPacketApi
) : PromoCodeRepository {


    /**
     * There is no replay and one buffer slot, so a signal emitted before anyone collects is not
     * kept.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)


    override suspend fun refreshRefillPackets() {
        refreshEvents.emit(Unit)
    }

    /**
     * Returns only the packets field of the API response, not the whole response.
     */
    override suspend fun getRefillPackets(currency: String) =
        refillPacketsApi.getRefillPackets(currency).packets

    override suspend fun applyPromoCode(request: PromoCodeRequest) =
        refillPacketsApi.applyPromoCode(request)

    override suspend fun checkPromoCode(promoCode: String) =
        refillPacketsApi.checkPromoCode(promoCode)

    override fun observeRefillUpdates(): Flow<Unit> {
        // Each call returns a new read-only view, but every view shares refreshEvents.
        return refreshEvents.asSharedFlow()
    }

    override suspend fun cancelRefillPacket(id: Int?) {
        // A null id is passed through unchanged inside CurrentRefillPacketRequest.
        refillPacketsApi.updateRefillPackets(
            CurrentRefillPacketRequest(id)
        )
    }

    override suspend fun getCurrentRefillPacket(): CurrentRefillPacket {
        return refillPacketsApi.getCurrentRefillPacket()
    }
}
