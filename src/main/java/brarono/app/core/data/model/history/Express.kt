/*
 * Describes an express bet from history, with its id, odd, amounts and event ids taken from JSON.
 * events, currency and oddTitle are declared outside the constructor, and isWinning reads only
 * events.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class Express(
    @SerializedName("id")
    val id: Int,
    @SerializedName("odd")
    val odd: Double,
    @SerializedName("betAmount")
    val betAmount: Double,
    @SerializedName("winAmount")
    val winAmount: Double,
    @SerializedName("expressEventIdList")
    val expressEventIdList: List<Int>
) {
    var events: List<ExpressEvent> = listOf()
    var currency: String = ""
    var oddTitle: String = ""

    /**
     * An empty events list returns true, because all() holds when there are no elements.
     */
    fun isWinning(): Boolean {
        // An express wins only if all of its events win
        return events.all { it.isWinning() }
    }
}
