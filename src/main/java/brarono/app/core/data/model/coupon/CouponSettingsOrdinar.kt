package brarono.app.core.data.model.coupon

import brarono.app.core.data.model.coupon.response.DefaultAmounts

/**
 * What the single bets page starts its stake panel with: the balance (and the bonus balance, when
 * the user has a sport bonus), the currency, the default stake and the preset stakes (offered only
 * to an authorized user), and whether changed odds are accepted.
 */
data class CouponSettingsOrdinar(
    val balance: String,
    val bonusBalance: String?,
    val currency: String,
    val defAmount: String?,
    val defaultAmounts: DefaultAmounts?,
    val isAuthorized: Boolean,
    val acceptOdds: Boolean
)
