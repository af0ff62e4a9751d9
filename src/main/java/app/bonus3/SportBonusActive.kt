/*
 * Immutable record of one active sport bonus, keeping wager, bet count and coefficient as strings.
 */
package app.bonus3

data class SportBonusActive(
    val title: CharSequence,
    val identifier: String,
    val progress: Int,
    val expireMillis: Long,
    val bonusSum: CharSequence,
    val bonusDisabled: Boolean,
    val wager: String,
    val betCount: String,
    val minBetCoefficient: String,
)
