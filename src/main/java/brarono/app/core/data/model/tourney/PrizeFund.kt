/*
 * Holds a Gson-mapped fund amount and type. spanRange and titleTranslation are mutable extras
 * outside data-class equality.
 */
package brarono.app.core.data.model.tourney

import com.google.gson.annotations.SerializedName
import kotlin.ranges.IntRange

data class PrizeFund(
    @SerializedName("count") val count: Long?,
    @SerializedName("type") val type: String
) {
    var spanRange: IntRange? = null
    var titleTranslation: CharSequence = ""
}
