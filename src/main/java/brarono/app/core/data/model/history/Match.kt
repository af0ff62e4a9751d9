/*
 * Match details nested under Line: title, subcategory chain, start time, in_top flag, score and
 * two teams, all read from snake_case JSON keys.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

/**
 * matchTime, score, team1 and team2 are nullable, while beginAt is a required Long.
 */
data class Match(
    @SerializedName("title")
    var title: String,
    @SerializedName("line_subcategory")
    var lineSubcategory: LineSubcategory,
    @SerializedName("match_time")
    var matchTime: Int?,
    @SerializedName("score")
    var score: String?,
    @SerializedName("in_top")
    var inTop: Boolean,
    @SerializedName("begin_at")
    var beginAt: Long,
    @SerializedName("team1")
    var team1: Team?,
    @SerializedName("team2")
    var team2: Team?
)
