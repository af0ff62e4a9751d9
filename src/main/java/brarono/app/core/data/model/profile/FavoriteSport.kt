/*
 * Holds a favorite sport read from JSON by Gson, identified by its id field.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.Identifiable

data class FavoriteSport(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String
) : Identifiable {
    /**
     * Returns id as is, so identity follows any change to id.
     */
    override fun getIdentityId(): Long = id
}
