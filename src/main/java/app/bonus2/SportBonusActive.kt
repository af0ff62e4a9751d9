/*
 * Describes one bonus by identifier, progress, expiry in milliseconds, sum text and a disabled
 * flag, plus wager, bet count and coefficient strings.
 */
package app.bonus2

data class SportBonusActive(
    val type: Int,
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
