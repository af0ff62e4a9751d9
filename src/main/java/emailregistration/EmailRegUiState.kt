/*
 * Holds the registration screen state: the bonus list and the chosen bonus, the promo code and
 * whether it was applied, the country, the currency choices, and whether the register button is
 * enabled. It extends the shared UiState, so base code can read it through the overridden
 * properties and rebuild it through copyAsBaseRegUiState without knowing this concrete type.
 */
package emailregistration

import app.registration3.UiState

import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

data class EmailRegUiState(
    override val bonuses: List<RegBonus>? = null,
    val selectedBonus: RegBonusId? = null,
    override val promoCode: String? = null,
    override val promoCodeApplied: Boolean = false,
    override val country: Country? = null,
    val currency: Currency? = null,
    override val currencies: List<Currency>? = null,
    override val regButtonEnabled: Boolean = true
) : UiState<EmailRegUiState>() {
    /**
     * The base type reads the currency and bonus choice under these names; they just return the
     * stored fields.
     */
    override val selectedCurrency: Currency?
        get() = currency

    override val selectedBonusId: RegBonusId?
        get() = selectedBonus

    /**
     * Lets generic base code produce this concrete type. Every argument replaces its field, so
     * callers must pass the current values of any fields they don't mean to change.
     */
    override fun copyAsBaseRegUiState(
        bonuses: List<RegBonus>?,
        selectedBonus: RegBonusId?,
        promoCode: String?,
        promoCodeApplied: Boolean,
        country: Country?,
        currency: Currency?,
        currencies: List<Currency>?,
        regButtonEnabled: Boolean
    ): EmailRegUiState {
        return copy(
            bonuses = bonuses,
            selectedBonus = selectedBonus,
            promoCode = promoCode,
            promoCodeApplied = promoCodeApplied,
            country = country,
            currency = currency,
            currencies = currencies,
            regButtonEnabled = regButtonEnabled
        )
    }
}
