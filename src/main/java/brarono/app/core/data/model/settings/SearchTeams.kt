/*
 * Gson wrapper mapping the JSON "data" array to a list of teams.
 */
package brarono.app.core.data.model.settings

import com.google.gson.annotations.SerializedName

data class SearchTeams(
        @SerializedName("data")
        val data: List<SearchTeam>
)
