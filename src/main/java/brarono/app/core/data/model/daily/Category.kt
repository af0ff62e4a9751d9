/*
 * Maps a JSON category with id, title and code; the image_name key fills the nullable sportIcon.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("image_name")
    val sportIcon: String?
)
