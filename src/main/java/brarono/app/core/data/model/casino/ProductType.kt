/*
 * Lists product kinds with their string keys and whether a currency check applies to each.
 */
package brarono.app.core.data.model.casino

enum class ProductType(val type: String, val allowCurrencyCheck: Boolean) {
    CASINO("casino", false),
    LIVE_CASINO("live_casino", false),
    LIVE_GAMES("live_games", false),
    VIRTUAL_SPORT("virtual_sport", false),
    FAST_GAMES("fast_games", false),

    AVIATOR("aviator", true),
    POKER("poker", true),
    FANTASY_SPORT("fantasy_sport", true),
    SPECIAL("special", true);

    companion object {
        /**
         * Returns null for null or unmatched strings, unlike GameMode's fallback.
         */
        fun fromType(type: String?): ProductType? = ProductType.entries.firstOrNull { it.type == type }
    }
}
