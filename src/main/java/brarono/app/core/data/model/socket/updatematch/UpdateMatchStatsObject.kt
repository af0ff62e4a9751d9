package brarono.app.core.data.model.socket.updatematch

import com.google.gson.annotations.SerializedName

/**
 * A change of a match's score, time and period pushed over the socket for its line.
 */
data class UpdateMatchStatsObject(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("line_id") val lineId: Long,
        @SerializedName("match_time") val matchTime: String?,
        @SerializedName("score") val score: String?,
        @SerializedName("period_number") val periodNumber: Int?,
    )
}
