/*
 * Bonus dialog signal; wager, bet count and minimum coefficient default to empty strings.
 */
package loyalty2

data class ShowBonusInfoDialog(
    val type: Int,
    val title: CharSequence,
    val description: CharSequence,
    val wager: String = "",
    val betCount: String = "",
    val minBetCoefficient: String = ""
) : LoyaltyUiSignal
