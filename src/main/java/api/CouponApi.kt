/*
 * Previews and creates bet coupons from the same SendPreview body, both yielding a CouponResponse.
 * It also reads a line's markets and saves default stake amounts.
 */
package api

import annotations.Wrapped
import retrofit2.http.*
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.markets.Markets

interface CouponApi {
    @POST("/api/v1/coupon/preview.json")
    suspend fun previewCoupon(
        @Body sendPreview: SendPreview
    ): CouponResponse

    /**
     * The caller supplies the idempotency-key header value. A retried create should reuse its key,
     * so that under the usual idempotency-key convention the server can see both attempts as one
     * request.
     */
    @Wrapped
    @POST("/api/v2/coupon/create.json")
    suspend fun createCoupon(
        @Header("idempotency-key") idempotencyKey: String,
        @Body sendPreview: SendPreview
    ): CouponResponse

    /**
     * lineId fills the path, so 42 requests /api/v1/lines/42.json.
     */
    @GET("/api/v1/lines/{lineId}.json")
    suspend fun getMarkets(
        @Path("lineId") lineId: Long,
    ): Markets

    @POST("/api/v3/user/coupon-default-amount/set.json")
    suspend fun setDefaultAmounts(
        @Body updateRequest: DefaultAmounts,
    )
}
