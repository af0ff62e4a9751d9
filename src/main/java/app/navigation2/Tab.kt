/*
 * Lists the app's tabs, each tying an API name to title and icon resource ids; Serializable, so a
 * tab can be serialized.
 */
package app.navigation2

import app.icons.IconIds
import app.resources.R
import java.io.Serializable

enum class Tab(val apiName: String, val titleId: Int, val iconId: Int) : Serializable {

    SPORT(
        apiName = "sport",
        titleId = R.string.SPORT_TITLE,
        iconId = IconIds.SPORT,
    ),

    CASINO(
        apiName = "casino",
        titleId = R.string.CASINO_TITLE,
        iconId = IconIds.CASINO,
    ),

    CYBER(
        apiName = "cyber",
        titleId = R.string.CYBER_TITLE,
        iconId = IconIds.CYBER,
    ),

    LIVE_CASINO(
        apiName = "live-casino",
        titleId = R.string.LIVE_CASINO_TITLE,
        iconId = IconIds.LIVE_CASINO,
    ),

    /**
     * The title id is passed by position, which Kotlin allows because it fills titleId's own slot.
     */
    SPECIAL(
        apiName = "special",
        R.string.SPECIAL_TITLE,
        iconId = IconIds.SPECIAL,
    );

    companion object {
        /**
         * Matches the exact, case-sensitive apiName; an unknown id makes first throw
         * NoSuchElementException.
         */
        fun fromApiName(id: String): Tab = entries.first { it.apiName == id }
    }
}
