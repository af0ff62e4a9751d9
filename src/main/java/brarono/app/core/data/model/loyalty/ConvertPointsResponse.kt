package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Answer of a points exchange; an error body carries error or message instead of success.
 */
data class ConvertPointsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null
)
