/*
 * Gson fills these fields from matching JSON keys, and since every field is nullable a missing key
 * leaves null.
 */
package brarono.app.core.data.model.banners

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("timer")
    val timer: Long?
)
