/*
 * Gson-mapped FAQ post whose JSON keys come from the annotations; topic and both button fields may
 * be null.
 */
package brarono.app.core.data.model.faq

import com.google.gson.annotations.SerializedName

data class Post(
        @SerializedName("id") val id: Int,
        @SerializedName("title") var title: String,
        @SerializedName("content") var content: String,
        @SerializedName("weight") val weight: Int,
        @SerializedName("expanded") var expanded: Int,
        @SerializedName("button_link") val buttonLink: String?,
        @SerializedName("button_title") val buttonTitle: String?,
        @SerializedName("topic") val topic: Topic?) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; starts at zero.
     */
    var searchMatchesCount = 0
}
