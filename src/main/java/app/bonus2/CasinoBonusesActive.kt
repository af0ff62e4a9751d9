/*
 * Bundles a list of bonuses with their summed and required rolling balances, progress, expiry in
 * milliseconds, bonus sum text and currency.
 */
package app.bonus2

import brarono.app.core.data.model.bonus.Bonus

data class CasinoBonusesActive(
    val type: Int,
    val bonuses: List<Bonus>,
    val rollingBalanceSum: Double,
    val requiredRollingBalanceSum: Double,
    val progress: Int,
    val validUntilTimeMillis: Long,
    val bonusSum: String,
    val hasNoNotFrozenBonus: Boolean,
    val currency: String,
)
