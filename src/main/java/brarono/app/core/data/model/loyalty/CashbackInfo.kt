/*
 * Cashback summary in which every field has a default, so CashbackInfo() builds an empty one.
 */
package brarono.app.core.data.model.loyalty

data class CashbackInfo(
    val lastWeekCashback: String = "",
    val loseCashback: PendingBonus? = null,
    val currency: String = ""
)
