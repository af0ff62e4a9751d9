/*
 * Request body for creating a refill: the chosen payment route id plus a list of RefillData
 * entries.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class CreateRefillRequest(
    @SerializedName("paymentRouteId") var paymentRouteId: String,
    @SerializedName("data") var data: List<RefillData>
)
