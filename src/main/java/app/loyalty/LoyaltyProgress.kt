/*
 * Bundles the display strings and integer icon values for a loyalty level; unlike its neighbours,
 * it does not extend LoyaltyState.
 */
package app.loyalty

data class LoyaltyProgress(
    val levelTitle: String,
    val freebetCount: String,
    val freebetTitle: String,
    val starFreebetTitle: String,
    val cashback: String,
    val levelNum: String,
    val levelIcon: Int,
    val freebetCountIcon: Int,
    val starFreebetIcon: Int
)
