/*
 * Describes one loyalty level: its title, status code, progress out of progressMax, and optional
 * bonuses; status and progress stay mutable after construction.
 */
package brarono.app.core.data.model.loyalty

data class LoyaltyLevelInfo(
        val level: Int,
        val levelTitle: CharSequence,
        var status: Int = LEVEL_STATUS_CURRENT,
        var progress: Int = 0,
        var progressMax: Int = 0,
        val exchangeBonus: String? = null,
        val dradalorBonus: String? = null,
        val freebetsBonus: String? = null,
        val coinsBonus: Int? = null
) {

    /**
     * Codes for status; a level built without status or progress starts as LEVEL_STATUS_CURRENT at
     * 0 of 0.
     */
    companion object {
        const val LEVEL_STATUS_CURRENT = 0 // current level
        const val LEVEL_STATUS_DONE = 1    // level done
        const val LEVEL_STATUS_LOCKED = 2  // level locked
        const val LEVEL_STATUS_CURRENT_LATEST = 3  // current latest level
    }

}
