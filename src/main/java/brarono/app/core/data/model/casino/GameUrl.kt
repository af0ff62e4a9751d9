/*
 * Gson maps a game URL and an optional delay from JSON.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class GameUrl(
    @SerializedName("url")
    val url: String,
    @SerializedName("delay")
    val delay: Long?
)
