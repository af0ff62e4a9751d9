/*
 * Holds an express line's coefficients and matches from JSON.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class LineExpress(
    @SerializedName("bonusCoefficient")
    var bonusCoefficient: Double,
    @SerializedName("totalCoefficient")
    var totalCoefficient: Double,
    @SerializedName("matches")
    var matches: List<Match>
) {
    /**
     * These are declared in the class body, so equals, hashCode and copy ignore them.
     */
    var isLive = false
    var weight = 0
    var totalOddTitle = ""
}
