/*
 * Gson model of a ticket's detail response: the ticket, its messages, an optional dispute and the
 * user's dispute role string.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("ticket")
    val ticket: Ticket,
    @SerializedName("messages")
    val messages: List<TicketInfoMessage>,
    @SerializedName("dispute")
    val dispute: Dispute?,
    @SerializedName("dispute_user_role")
    val disputeUserRole: String
)
