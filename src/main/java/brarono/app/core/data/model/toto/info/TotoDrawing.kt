/*
 * Models a toto drawing that Gson reads from JSON, with each SerializedName key mapped to its
 * property. Events carry the outcome data for each position, and prize results arrive as a keyed
 * map. getWinningResultList turns that map into a mutable list sorted by descending position, or
 * returns null when the map is absent.
 */
package brarono.app.core.data.model.toto.info

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.toto.Summary

data class TotoDrawing(
    @SerializedName("status")
    var status: Long,
    @SerializedName("prizeFund")
    var prizeFund: Map<String, Int>,
    @SerializedName("events")
    var events: List<Event>,
    @SerializedName("is_betting_closed")
    var isBettingClosed: Boolean,
    @SerializedName("betting_closed_at")
    var bettingClosedAt: Long,
    @SerializedName("summary")
    var summary: Summary,
    @SerializedName("winningResult")
    private val winningResult: Map<String, WinningResult>?
) {
    // Each result takes its position from its map key.
    fun getWinningResultList() = winningResult?.map {
        // apply changes the map's own WinningResult objects in place. A non-numeric key makes
        // toInt throw. For example, keys "1", "3" and "2" come out in the order 3, 2, 1.
        it.value.apply {
            position = it.key.toInt()
        }
    }?.sortedBy { it.position }?.reversed()?.toMutableList()

    /**
     * position has no JSON key, so it stays 0 until getWinningResultList assigns it.
     */
    data class WinningResult(
        @SerializedName("prizeFund")
        var prizeFund: String,
        @SerializedName("winningBetSetsCount")
        var winningBetSetsCount: Int,
        @SerializedName("winAmountPerUnit")
        var winAmountPerUnit: String,
        @SerializedName("winningBetSetAmountsTotal")
        var winningBetSetAmountsTotal: String,
        var position: Int = 0
    )

    data class Event(
        @SerializedName("position")
        var position: Long,
        @SerializedName("line")
        var line: ShowDrawingLine,
        @SerializedName("status")
        var status: Long,
        @SerializedName("outcome1")
        var outcome1: ShowDrawingOutcome,
        @SerializedName("bets_on_outcome1_count")
        var betsOnOutcome1Count: Long,
        @SerializedName("outcome2")
        var outcome2: ShowDrawingOutcome,
        @SerializedName("bets_on_outcome2_count")
        var betsOnOutcome2Count: Long,
        @SerializedName("outcome_x")
        var outcomeX: ShowDrawingOutcome,
        @SerializedName("bets_on_outcome_x_count")
        var betsOnOutcomeXCount: Long,
    )
}
