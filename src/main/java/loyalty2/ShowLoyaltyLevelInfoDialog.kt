/*
 * Level info dialog signal carrying the title, tasks left and loyalty type.
 */
package loyalty2

data class ShowLoyaltyLevelInfoDialog(
    val levelTitle: CharSequence,
    val tasksLeft: String,
    val type: Int
) : LoyaltyUiSignal
