/*
 * Wraps a nullable list of charge rates as a LoyaltyState.
 */
package app.loyalty

import brarono.app.core.data.model.loyalty.Rates

data class LoyaltyRates(
    val rates: List<Rates.Data.ChargeRate>?
) : LoyaltyState() {
    /**
     * The overridden toString labels the value Rates, not LoyaltyRates.
     */
    override fun toString(): String = "Rates(rates=$rates)"
}
