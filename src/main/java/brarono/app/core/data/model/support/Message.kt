/*
 * Gson model of a support ticket message with mutable fields. Its attachments live in files.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class Message (
    @SerializedName("id")
    var id: Long,
    @SerializedName("ticket_id")
    var ticketId: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("is_operator_comment")
    var isOperatorComment: Boolean,
    @SerializedName("text")
    var text: String,
    @SerializedName("created_at")
    var createdAt: Long
) {

    /**
     * Declared in the body, so excluded from equals, hashCode and copy; it starts as an empty
     * list.
     */
    var files = listOf<MessageFile>()

    companion object {
        // Known values for the status string.
        const val STATUS_READ = "read"
        const val STATUS_UNREAD = "unread"
    }
}
