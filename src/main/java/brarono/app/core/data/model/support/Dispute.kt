/*
 * Gson model of a support dispute. Its decision may be null, and its status is a raw string with
 * Long timestamps.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class Dispute(
        @SerializedName("id") val id: Long,
        @SerializedName("status") val status: String,
        @SerializedName("decision") val decision: String?,
        @SerializedName("created_at") val createdAt: Long,
        @SerializedName("updated_at") val updatedAt: Long
)
