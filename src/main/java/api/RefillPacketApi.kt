/*
 * Lists bonus refill packets, reads and sets the current one through GET and PUT on the packets
 * path, and checks and then applies promo codes.
 */
package api

import brarono.app.core.data.model.wallet.refill.CheckPromoCode
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacket
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacketRequest
import brarono.app.core.data.model.wallet.refill.PromoCodeRequest
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RefillPackets
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.PUT

interface RefillPacketApi {

    /**
     * platform=android is fixed in the template, and currency is appended only when it is not
     * null.
     */
    @GET("/api/v1/bonus/packets?platform=android")
    suspend fun getRefillPackets(
        @Query("currency") currency: String?
    ): RefillPackets

    @GET("/api/v1/bonus/packets/current")
    suspend fun getCurrentRefillPacket(): CurrentRefillPacket

    @PUT("/api/v1/bonus/packets")
    suspend fun updateRefillPackets(@Body currentRefillPacketRequest: CurrentRefillPacketRequest)

    /**
     * The code is placed in the path, so Retrofit percent-encodes any characters that are not
     * allowed in a path segment.
     */
    @GET("/api/v3/promo-code/{promoCode}/check")
    suspend fun checkPromoCode(@Path("promoCode") promoCode: String): CheckPromoCode

    @POST("/api/v3/promo-code")
    suspend fun applyPromoCode(@Body request: PromoCodeRequest): PromoCodeResponse
}
