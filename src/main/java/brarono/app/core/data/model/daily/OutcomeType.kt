/*
 * Gson-mapped outcome type; Outcome exposes its title as typeTitle.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class OutcomeType(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String
)
