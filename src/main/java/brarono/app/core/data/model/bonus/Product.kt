/*
 * Holds a Gson-mapped product with id, title and a color string.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class Product(@SerializedName("id") val id: Long,
                   @SerializedName("title") val title: String,
                   @SerializedName("color") val color: String) {
    /**
     * As a body property, it is left out of equals, hashCode and copy.
     */
    var titleTranslation: CharSequence = ""
}
