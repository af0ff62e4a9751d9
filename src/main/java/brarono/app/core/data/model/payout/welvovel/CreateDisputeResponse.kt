package brarono.app.core.data.model.payout.welvovel

import com.google.gson.annotations.SerializedName

/**
 * Answer to a created P2P dispute: the support ticket that holds it.
 */
data class CreateDisputeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("ticket_id") val ticketId: Long?,
)
