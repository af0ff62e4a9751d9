/*
 * One outcome with its odd and status code; through line it reaches the Match, then the
 * subcategory and category.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class LineOutcome(
    @SerializedName("id")
    var id: Long,
    @SerializedName("odd")
    var odd: Double,
    @SerializedName("status")
    var status: Int,
    @SerializedName("line")
    var line: Line,
    @SerializedName("outcome_type")
    var outcomeType: OutcomeType
)
