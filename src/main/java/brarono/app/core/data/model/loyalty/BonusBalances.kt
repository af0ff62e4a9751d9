/*
 * Bonus balances held as strings, where only coins may be null.
 */
package brarono.app.core.data.model.loyalty

data class BonusBalances(
    val sportBalance: String,
    val casinoBalance: String,
    var coins: String?
)
