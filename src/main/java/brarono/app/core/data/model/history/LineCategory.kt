/*
 * Category at the end of the Match to LineSubcategory chain; the JSON key image_name maps to
 * sportIcon, the only nullable field.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class LineCategory(
    @SerializedName("title")
    var title: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("weight")
    var weight: Int,
    @SerializedName("image_name")
    var sportIcon: String?
)
