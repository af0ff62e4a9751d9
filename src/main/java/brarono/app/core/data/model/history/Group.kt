/*
 * Holds a group title that Gson reads from the JSON key "title".
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("title")
    var title: String,
)
