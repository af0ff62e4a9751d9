package app.loyalty

/**
 * Not a LoyaltyState subtype; levelTitle, levelNum and counts are preformatted strings, icons are
 * Int values.
 */
data class LoyaltyProgress(
    val levelTitle: String,
    val dradalorCount: String,
    val dradalorTitle: String,
    val starDradalorTitle: String,
    val cashback: String,
    val levelNum: String,
    val levelIcon: Int,
    val dradalorCountIcon: Int,
    val starDradalorIcon: Int
)
