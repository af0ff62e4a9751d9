/*
 * Fetches the casino jackpot; currency is sent as currencyCode and is omitted when null.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.bonus.Jackpot

interface JackpotApi {
    @GET("/api/v1/casino/jackpot")
    suspend fun getJackpot(
        @Query("currencyCode") currency: String?,
    ): Jackpot
}
