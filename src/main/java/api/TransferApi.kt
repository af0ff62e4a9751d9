/*
 * Posts a transfer as the form fields destinationUser and amount. Because amount is a String, it
 * is sent exactly as the caller formats it.
 */
package api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TransferApi {

    @FormUrlEncoded
    @POST("/api/v1/finance/inter-user-transfer")
    suspend fun transferFunds(
        @Field("destinationUser") userId: String,
        @Field("amount") amount: String,
    )
}
