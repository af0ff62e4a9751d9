package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Body of the points exchange call: how many loyalty points to convert.
 */
data class ConvertPointsRequest(
    @SerializedName("points") val points: Double
)
