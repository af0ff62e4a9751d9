/*
 * Gson model of a support ticket whose fields take their names from the server's snake_case keys,
 * with a nullable last message and a status kept as a raw string.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class Ticket(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("unread_messages")
    val unreadMessages: Int,
    @SerializedName("last_message")
    val lastMessage: Message?,
    @SerializedName("status")
    val status: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("updated_at")
    val updatedAt: Long
) {
    companion object {
        /**
         * These are values the status string may hold; status is not checked against them here.
         */
        const val STATUS_NEW = "new"
        const val STATUS_IN_WORK = "in_work"
        const val STATUS_CLOSED = "closed"

        const val STATUS_WAIT = "wait"
        const val STATUS_WAIT_FOR_SUPPORT = "wait_for_support"

        /**
         * Role strings for a dispute participant; TicketInfo also carries the user's role as a
         * plain string.
         */
        const val DISPUTE_ROLE_DONOR = "donor"
        const val DISPUTE_ROLE_ACCEPTOR = "acceptor"
    }
}
