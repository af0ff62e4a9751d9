/*
 * Holds a user's balances and launch flags and checks each balance against minBalanceLimit.
 */
package brarono.app.core.data.model.casino

data class GameLaunchData(
    val userCurrency: String,
    val userRealBalance: Double,
    val hasBonusPlay: Boolean,
    private val userBonusBalance: Double,
    val minBalance: String?,
    val minBalanceLimit: Double,
    val bettingAllowed: Boolean,
    val hasCoins: Boolean,
    val userHasFreespin: Boolean
) {
    fun isBonusBalanceEnough(): Boolean = hasBonusPlay && userBonusBalance >= minBalanceLimit

    /**
     * A zero balance fails even when the limit is zero; a freespin passes regardless.
     */
    fun isRealBalanceEnough(): Boolean =
        (userRealBalance > 0.0 && userRealBalance >= minBalanceLimit)
                || userHasFreespin
}
