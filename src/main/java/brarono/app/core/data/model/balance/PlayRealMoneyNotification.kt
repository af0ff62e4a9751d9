/*
 * Optional minimum amount and bonus flag; defaults are null and false.
 */
package brarono.app.core.data.model.balance

data class PlayRealMoneyNotification(
    val minAmount: String? = null,
    val hasBonuses: Boolean = false
)
