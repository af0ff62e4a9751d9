/*
 * Holds one payout option: an identifier, a display title and optional amount limits.
 */
package app.payout.methods

data class MockPayoutMethod(
    val name: String,
    val title: String,
    val amountLimitMin: Double? = null,
    val amountLimitMax: Double? = null,
)
