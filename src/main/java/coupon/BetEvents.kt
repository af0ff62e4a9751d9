package coupon

import brarono.app.core.data.model.coupon.response.Bet
import brarono.app.core.data.model.coupon.response.ExpressBooster

/**
 * The rows of one list of the completed coupon: its bets, then the express booster when the coupon
 * has one, then the safe-freebet summary row when [hasSummary] is set.
 */
data class BetEvents(
    val bets: List<Bet>,
    val booster: ExpressBooster? = null,
    val hasSummary: Boolean = false,
) {
    /** One bet with no booster or summary row under it: shown flat, without a card. */
    fun isSingleEvent(): Boolean = bets.size == 1 && booster == null && !hasSummary
}
