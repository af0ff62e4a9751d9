/*
 * One line with its id and integer status and type codes, plus the Match it refers to, mapped from
 * JSON keys.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("id")
    var id: Long,
    @SerializedName("status")
    var status: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("match")
    var match: Match
)
