/*
 * Gson model of a push payload; deeplink_payload and body may be absent, so they are nullable.
 */
package app.zenvoto

import com.google.gson.annotations.SerializedName

data class ZenvotoPushMessage(
    @SerializedName("id") val id: String,
    @SerializedName("message_id") val messageId: String,
    @SerializedName("deeplink_payload") val deeplinkPayload: String?,
    @SerializedName("body") val body: String?
)
