/*
 * Holds a security question mapped from JSON by Gson, identified by its Int id.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.Identifiable

data class SecurityQuestion(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String
) : Identifiable {
    /**
     * Returns the Int id unchanged.
     */
    override fun getIdentityId(): Int = id
}
