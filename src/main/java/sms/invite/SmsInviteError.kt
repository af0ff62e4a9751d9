package sms.invite

import com.google.gson.annotations.SerializedName

/**
 * Holds one error entry deserialized by Gson, with each field read from the JSON key of the same
 * name.
 */
data class SmsInviteError(
    @SerializedName("type")
    val type: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
