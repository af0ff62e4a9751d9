/*
 * Gson fills this mutable record from JSON keys title, group and nullable alias.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class OutcomeType(
    @SerializedName("title")
    var title: String,
    @SerializedName("group")
    var group: Group,
    @SerializedName("alias")
    var alias: String?
)
