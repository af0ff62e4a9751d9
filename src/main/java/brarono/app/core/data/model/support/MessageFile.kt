/*
 * Gson model of a file attached to a support message: a URL, an id, a type string and Long
 * timestamps.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class MessageFile(
        @SerializedName("file_url") val fileUrl: String,
        @SerializedName("id") val id: Long,
        @SerializedName("file_type") val fileType: String,
        @SerializedName("created_at") val createdAt: Long,
        @SerializedName("updated_at") val updatedAt: Long
)
