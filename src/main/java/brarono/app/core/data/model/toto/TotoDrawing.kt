/*
 * One drawing as read by Gson: a numeric status, a betting-closed flag with its closing time as a
 * Long, the drawing number and its Summary totals.
 */
package brarono.app.core.data.model.toto

import com.google.gson.annotations.SerializedName

data class TotoDrawing(
    @SerializedName("status")
    var status: Int,
    @SerializedName("is_betting_closed")
    var isBettingClosed: Boolean,
    @SerializedName("betting_closed_at")
    var bettingClosedAt: Long,
    @SerializedName("number")
    var number: Int,
    @SerializedName("summary")
    var summary: Summary
)
