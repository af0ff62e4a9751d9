/*
 * Covers payouts: loading the methods and the form plank for a route, creating a payout at a
 * caller-supplied URL, and paging history. It also handles declining and the confirmation cycle of
 * reading info, sending a code and verifying it.
 */
package api

import com.google.gson.JsonObject
import brarono.app.core.data.model.payout.PayoutHistory
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.payout.CreatePayoutRequest
import brarono.app.core.data.model.wallet.payout.PayoutMethods
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import annotations.RawResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PayoutApi {

    @GET("/api/v1/finance/payout/method-form")
    suspend fun getPayoutMethods(): PayoutMethods

    @RawResponse
    @POST
    suspend fun createPayout(@Url string: String, @Body body: CreatePayoutRequest): JsonObject

    @GET("/api/v1/payout/list.json")
    suspend fun getPayoutHistory(@Query("page") page: Int): PayoutHistory

    @GET("/api/v1/finance/payout/get-plank")
    suspend fun getPayoutPlank(@Query("route_id") payoutMethod: String): PlankWrapper

    @POST("/api/v1/payout/{id}/decline.json")
    suspend fun declinePayout(@Path("id") id: String): Map<String, String>

    @GET("/api/v1/payout/confirmation/{id}.json")
    suspend fun getPayoutConfirmationInfo(@Path("id") id: String): PayoutConfirmationInfo

    /**
     * The id field may be null, and Retrofit omits null form fields rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/api/v1/payout/confirmation/verify.json")
    suspend fun verifyPayoutConfirmation(@Field("id") id: String?, @Field("code") code: String): PayoutConfirmationCode

    @FormUrlEncoded
    @POST("/api/v1/payout/confirmation/send.json")
    suspend fun sendPayoutConfirmation(@Field("id") id: String): PayoutConfirmationInfo
}
