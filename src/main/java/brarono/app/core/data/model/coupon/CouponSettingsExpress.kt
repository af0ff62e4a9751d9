package brarono.app.core.data.model.coupon

import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * What the express page starts its stake panel with: balance, currency, default and preset stakes
 * as for single bets, the total odd, and the promo codes and free bets the user may apply to the
 * whole express.
 */
data class CouponSettingsExpress(
    val balance: String,
    val bonusBalance: String?,
    val currency: String,
    val defAmount: String?,
    val defaultAmounts: DefaultAmounts?,
    val isAuthorized: Boolean,
    val acceptOdds: Boolean,
    val overallOdd: String,
    val promoCode: String?,
    val promoCodes: List<SportPromoCode>,
    val freebets: List<Dradalor>
)
