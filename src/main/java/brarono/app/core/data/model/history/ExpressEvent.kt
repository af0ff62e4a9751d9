/*
 * Holds one event of an express bet, filled by Gson from the JSON keys named in its annotations,
 * and reports whether its outcome status counts as a win.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class ExpressEvent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("betId")
    val betId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subcategoryTitle")
    val subcategoryTitle: String,
    @SerializedName("betOdd")
    val betOdd: Double,
    @SerializedName("lineOutcomeStatus")
    val lineOutcomeStatus: Int,
    @SerializedName("outcomeTypeTitle")
    val outcomeTypeTitle: String,
) {
    /**
     * Not read from the JSON; declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    var oddTitle: String = ""

    fun isWinning(): Boolean {
        // True only for 220 or 200; any other status, such as 100, gives false.
        return lineOutcomeStatus in arrayOf(220, 200)
    }
}
