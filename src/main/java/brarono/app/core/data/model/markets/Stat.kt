/*
 * Models a match's statistics, filled by Gson from JSON, with each property bound by
 * @SerializedName to a snake_case key. It implements java.io.Serializable, so a Stat can be stored
 * or passed as serialized data, and that carries the nested SoccerTypes values with it.
 */
package brarono.app.core.data.model.markets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection and skips Kotlin's null checks, so a missing "status" or
 * "sets_score" key leaves that non-null property null, and missing booleans become false.
 */
data class Stat(
    @SerializedName("status")
    val status: String,
    @SerializedName("sets_score")
    val scores: Map<String, SoccerTypes>,
    @SerializedName("sport")
    val sport: String?,
    @SerializedName("after_penalties_score")
    val afterPenaltiesScore: String?,
    @SerializedName("first_half_extra_time_score")
    val firstHalfExtraTimeScore: String?,
    @SerializedName("second_half_extra_time_score")
    val secondHalfExtraTimeScore: String?,
    @SerializedName("corners")
    val corners: SoccerTypes?,
    @SerializedName("red_cards")
    val redCards: SoccerTypes?,
    @SerializedName("yellow_cards")
    val yellowCards: SoccerTypes?,
    @SerializedName("match_time_extended")
    val matchTimeExtended: String?,
    @SerializedName("overtime_score")
    val overtimeScore: String?,
    @SerializedName("regular_time_score")
    val regularTimeScore: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("server")
    val server: Int?,
    @SerializedName("game_score")
    val gameScore: String?,
    @SerializedName("stoppage_time")
    val stoppageTime: Boolean,
    @SerializedName("half_time")
    val halfTime: Boolean
) : Serializable
