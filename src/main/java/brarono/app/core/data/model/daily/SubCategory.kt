/*
 * Gson-mapped id and title pair; the id is a Long, unlike OutcomeType's Int.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class SubCategory(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String
)
