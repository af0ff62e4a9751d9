/*
 * Gson model of one team option, a numeric value with its display name.
 */
package brarono.app.core.data.model.settings

import com.google.gson.annotations.SerializedName

data class SearchTeam(
        @SerializedName("value")
        val value: Long,

        @SerializedName("name")
        val name: String
) {

        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var favorite: Boolean = false
}
