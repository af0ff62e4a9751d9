package brarono.app.core.data.model.coupon

import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * What the coupon over a match broadcast starts with: the balance and currency, the default stake
 * and the preset stakes (offered only to an authorized user), and the promo codes and free bets
 * the user may apply.
 */
data class CouponSettingsOverBroadcast(
    val balance: String,
    val currency: String,
    val defAmount: String?,
    val defaultAmounts: DefaultAmounts?,
    val isAuthorized: Boolean,
    val promoCodes: List<SportPromoCode>,
    val freebets: List<Dradalor>
)
