/*
 * Asks the server which coupons can be cashed out, then posts a cash-out request for a single
 * coupon, with the request model as the body.
 */
package api

import brarono.app.core.data.model.cashout.CashoutRequest
import brarono.app.core.data.model.cashout.PossibleCashouts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashoutApi {

    /**
     * Each id becomes its own couponIds[] pair. For example, [7, 9] gives
     * couponIds[]=7&couponIds[]=9.
     */
    @GET("/api/v1/coupon/cash_out.json")
    suspend fun getPossibleCashouts(@Query("couponIds[]") couponIds: List<Long>): PossibleCashouts

    @POST("/api/v1/coupon/{couponId}/cash_out.json")
    suspend fun requestCashout(@Path("couponId") couponId: Long, @Body cashoutRequest: CashoutRequest)
}
