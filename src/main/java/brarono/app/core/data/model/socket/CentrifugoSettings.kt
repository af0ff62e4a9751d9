package brarono.app.core.data.model.socket

import com.google.gson.annotations.SerializedName

/**
 * Centrifugo connection credentials: server url, the user's connection token, the channel name
 * prefix and the subscriber id that personal channels carry after '#'.
 */
data class CentrifugoSettings(
    @SerializedName("url") val url: String,
    @SerializedName("token") val userToken: String,
    @SerializedName("prefix") val prefix: String,
    @SerializedName("subId") val subId: String
)
