/*
 * Gson-mapped line category carrying id, title, a code string and an integer weight.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class LineCategory(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("weight")
    var weight: Int
)
