/*
 * A plain pair of amount and free-spin texts with no parcel support.
 */
package brarono.app.core.data.model.bonus

data class FirstDepositBonusInfo(
    val amount: CharSequence,
    val freeSpins: CharSequence
)
