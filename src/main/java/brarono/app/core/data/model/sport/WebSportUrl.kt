/*
 * Gson model holding one nullable url string from JSON.
 */
package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName

data class WebSportUrl(
    @SerializedName("url")
    val url: String?
)
