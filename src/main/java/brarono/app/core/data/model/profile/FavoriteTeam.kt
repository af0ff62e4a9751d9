/*
 * Holds a favorite team's id and title, mapped from JSON by Gson.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class FavoriteTeam(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String
)
