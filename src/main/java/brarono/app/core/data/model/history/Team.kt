/*
 * Gson-mapped team record holding only a mutable title string.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("title")
    var title: String,
)
