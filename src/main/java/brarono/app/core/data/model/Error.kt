/*
 * Holds one entry of a Gson-parsed error body; every field is nullable, so any key may be absent.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("type") val type: String?,
    @SerializedName("property") val property: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("message_key") val messageKey: String?,
)
