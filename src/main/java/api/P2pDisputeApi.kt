/*
 * Backs the P2P dispute and status flow. Payment details for a payout come first, then a dispute
 * is created and later confirmed as funds received or not received. Refill and payout status
 * updates are posted as JSON bodies.
 */
package api

import brarono.app.core.data.model.Status
import brarono.app.core.data.model.payout.welvovel.CreateDisputeResponse
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import brarono.app.core.data.model.payout.welvovel.UpdateP2PPayoutStatusRequest
import brarono.app.core.data.model.payout.welvovel.UpdateP2PRefillStatusRequest
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface P2pDisputeApi {

    @GET("/api/v1/p2p/dispute/get-payment-details/{p2p_payout_id}")
    suspend fun getPayoutDetailsForDispute(@Path("p2p_payout_id") id: Long): PayoutDetailsForDispute

    /**
     * The body is a prebuilt MultipartBody, so the caller assembles every part and the content
     * type comes from that body.
     */
    @POST("/api/v1/p2p/dispute/create")
    suspend fun createDispute(@Body multiPartBody: MultipartBody): CreateDisputeResponse

    @GET("/api/v1/finance/p2p/refill/active/get-list")
    suspend fun getActiveRefillList(): RefillPayloadResponse

    @POST("/api/v1/p2p/dispute/{id}/confirm-funds-received")
    suspend fun confirmFundsReceived(@Path("id") id: Long): Status

    @POST("/api/v1/p2p/dispute/{id}/confirm-funds-not-received")
    suspend fun confirmFundsNotReceived(@Path("id") id: Long): Status

    /**
     * These two updates return no body. A failed HTTP status surfaces only as an exception thrown
     * from the suspend call.
     */
    @POST("/api/v1/finance/p2p/update")
    suspend fun updateRefillStatus(@Body status: UpdateP2PRefillStatusRequest)

    @POST("/api/v1/finance/p2p/payout/update")
    suspend fun updatePayoutStatus(@Body body: UpdateP2PPayoutStatusRequest)
}
