/*
 * Holds an away and home integer pair read by Gson.
 */
package brarono.app.core.data.model.markets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SoccerTypes(
    @SerializedName("away") val away: Int,
    @SerializedName("home") val home: Int,
) : Serializable
