/*
 * Shared contract for a bet outcome, serializable through java.io, holding odds, titles, state
 * flags and ids; enabled means active and not closed.
 */
package brarono.app.core.data.model

import java.io.Serializable

interface Outcome : Serializable {
    var active: Boolean
    var closed: Boolean
    var odd: Double
    var title: String?
    var typeTitle: String
    var oddTitle: String
    var selected: Boolean
    var id: Long

    var lineId: Long

    var alias: String?

    fun isEnabled() = active && closed.not()

    fun isTitle(): Boolean {
        // Only these two aliases count as titles, so a null or other alias gives false.
        return when (alias) {
            "fora_title", "total_title" -> true
            else -> false
        }
    }
}
