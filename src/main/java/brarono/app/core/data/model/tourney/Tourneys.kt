/*
 * Gson maps the JSON "elements" array onto the tourneys list.
 */
package brarono.app.core.data.model.tourney

import com.google.gson.annotations.SerializedName

data class Tourneys(
    @SerializedName("elements")
    val tourneys: List<Tourney>
)
