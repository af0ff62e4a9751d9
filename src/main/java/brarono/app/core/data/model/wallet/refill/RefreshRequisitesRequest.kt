/*
 * Gson body that holds one payment route id under the key paymentRouteId.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefreshRequisitesRequest(
    @SerializedName("paymentRouteId")
    val paymentRouteId: String
)
