/*
 * Gson model of one ticket message, with its text, timestamps, an operator-comment flag and a
 * nullable list of attached files.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class TicketInfoMessage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_operator_comment")
    val isOperatorComment: Boolean,
    @SerializedName("text")
    val text: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("files")
    val files: List<MessageFile>?,
)
