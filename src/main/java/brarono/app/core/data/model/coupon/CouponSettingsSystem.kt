package brarono.app.core.data.model.coupon

import brarono.app.core.data.model.coupon.response.DefaultAmounts

/**
 * What the system page starts its stake panel with: balance, currency, default and preset stakes
 * as for single bets; the system types come separately.
 */
data class CouponSettingsSystem(
    val balance: String,
    val bonusBalance: String?,
    val currency: String,
    val defAmount: String?,
    val defaultAmounts: DefaultAmounts?,
    val isAuthorized: Boolean,
    val acceptOdds: Boolean
)
