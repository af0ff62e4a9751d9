/*
 * Request body that applies one status string to every transaction id in the list, serialized by
 * Gson.
 */
package brarono.app.core.data.model.payout.welvovel

import com.google.gson.annotations.SerializedName

data class UpdateP2PPayoutStatusRequest(
    @SerializedName("transactionIdList")
    val transactionIdList: List<Long>,
    @SerializedName("status")
    val status: String,
)
