package brarono.app.core.data.model.payout.welvovel

import com.google.gson.annotations.SerializedName

/**
 * Answer to a created P2P dispute.
 */
data class CreateDisputeResponse(
    @SerializedName("success") val success: Boolean
)
