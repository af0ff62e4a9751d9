package brarono.app.core.data.model.location

import com.google.gson.annotations.SerializedName

/**
 * A region of the user's country, as the profile holds it.
 */
data class Region(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?
)
