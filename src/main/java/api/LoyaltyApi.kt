/*
 * Reads loyalty status, levels, rates and achievements, and converts points. The casino calls sit
 * under /api/v1/casino/loyalty and the others under /api/v1/loyalty, apart from the dradalor info
 * call.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.loyalty.Achievements
import brarono.app.core.data.model.loyalty.CasinoLoyalties
import brarono.app.core.data.model.loyalty.CasinoLoyaltyUserInfo
import brarono.app.core.data.model.loyalty.ConvertPointsRequest
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.FreebetInfoLoyalty
import brarono.app.core.data.model.loyalty.Rates
import brarono.app.core.data.model.loyalty.UserLoyaltyInfo

interface LoyaltyApi {
    @GET("/api/v1/loyalty/user")
    suspend fun getLoyaltyUserInfo(): UserLoyaltyInfo

    @GET("/api/v1/casino/loyalty/user_info")
    suspend fun getCasinoLoyaltyUserInfo(): CasinoLoyaltyUserInfo

    @GET("/api/v1/casino/loyalty/level")
    suspend fun getCasinoLoyalties(): CasinoLoyalties

    /**
     * The ConvertPointsRequest is sent as a JSON body and nothing is returned; success just means
     * the call did not throw.
     */
    @PUT("/api/v1/casino/loyalty/bonus/exchange")
    suspend fun exchangeCasinoBonus(
        @Body request: ConvertPointsRequest
    )

    /**
     * A PUT with no arguments, so Retrofit sends an empty body.
     */
    @PUT("/api/v1/loyalty/participate")
    suspend fun participateLoyalty()

    /**
     * Both currency and locale are required here, unlike the nullable currency of the casino
     * calls.
     */
    @GET("/api/v1/dradalor/info-loyalty")
    suspend fun getFreebetInfoLoyalty(
        @Query("currency") currency: String,
        @Query("locale") locale: String
    ): FreebetInfoLoyalty

    @GET("/api/v1/loyalty/achievement/list")
    suspend fun getAchievements(): Achievements

    @GET("/api/v1/loyalty/cashback-point/get-rates")
    suspend fun getCashbackRates(): Rates

    /**
     * The points value is converted to text with Kotlin's Double.toString, which Retrofit's
     * default conversion uses. So 12.5 is sent as points=12.5, and ten million as points=1.0E7.
     */
    @FormUrlEncoded
    @POST("/api/v1/loyalty/cashback-point/payout")
    suspend fun payoutCashbackPoints(
        @Field("points") points: Double
    ): ConvertPointsResponse
}
