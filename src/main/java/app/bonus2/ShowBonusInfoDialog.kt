/*
 * Dialog event carrying type, title and description; wager, bet count and minimum bet coefficient
 * default to empty strings.
 */
package app.bonus2

data class ShowBonusInfoDialog(
    val type: Int,
    val title: CharSequence,
    val description: CharSequence,

    val wager: String = "",
    val betCount: String = "",
    val minBetCoefficient: String = "",
) : BonusDialogEvent
