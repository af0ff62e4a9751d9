/*
 * Gson request body that creates a payout on a chosen route, carrying the entered fields as a list
 * of name and value pairs.
 */
package brarono.app.core.data.model.wallet.payout

import com.google.gson.annotations.SerializedName

data class CreatePayoutRequest(
        @SerializedName("payoutRouteId")
        val payoutRouteId: String,
        @SerializedName("data")
        val data: List<PayoutData>
) {
    data class PayoutData(
            @SerializedName("name")
            var name: String,
            @SerializedName("value")
            var value: String
    )
}
