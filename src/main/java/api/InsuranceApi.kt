/*
 * Lists, prices and buys insurance for bet coupons.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.insurance.InsuranceAmount
import brarono.app.core.data.model.insurance.InsuranceRequest
import brarono.app.core.data.model.insurance.PossibleInsurances

interface InsuranceApi {
    /**
     * Each id adds one couponIds[] pair, so an empty list sends the request with no ids at all.
     */
    @GET("/api/v1/coupon/insurance.json")
    suspend fun getPossibleInsurances(
        @Query("couponIds[]") couponIds: List<Long>,
    ): PossibleInsurances

    /**
     * For couponId 7 and insurancePercent 50, the request is
     * /api/v1/coupon/7/insurance?insurance_percent=50.
     */
    @GET("/api/v1/coupon/{couponId}/insurance")
    suspend fun getInsuranceAmount(
        @Path("couponId") couponId: Long,
        @Query("insurance_percent") insurancePercent: Int,
    ): InsuranceAmount

    @POST("/api/v1/coupon/{couponId}/insurance.json")
    suspend fun purchaseInsurance(
        @Path("couponId") couponId: Long,
        @Body insuranceRequest: InsuranceRequest,
    )
}
