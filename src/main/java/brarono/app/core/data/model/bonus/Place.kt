/*
 * Holds a Gson-mapped place with id, title, icon and an ordering weight.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class Place(@SerializedName("id") val id: Long,
                 @SerializedName("title") val title: String,
                 @SerializedName("icon") val icon: String,
                 @SerializedName("weight") val weight: Int) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts empty.
     */
    var titleTranslation: CharSequence = ""
}
