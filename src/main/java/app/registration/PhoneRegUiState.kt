/*
 * Holds the phone registration screen state, with every field optional or defaulted so an empty
 * instance serves as the starting state. It plugs into the shared UiState base by exposing
 * selectedBonus and currency under the base's property names. copyAsBaseRegUiState lets base logic
 * rebuild the state from the shared fields alone, so the phone-only countries list would otherwise
 * be lost on each update.
 */
package app.registration

import app.registration3.UiState
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

data class PhoneRegUiState(
    override val bonuses: List<RegBonus>? = null,
    val selectedBonus: RegBonusId? = null,
    override val promoCode: String? = null,
    override val promoCodeApplied: Boolean = false,
    override val country: Country? = null,
    val currency: Currency? = null,
    override val currencies: List<Currency>? = null,
    override val regButtonEnabled: Boolean = true,
    val countries: List<Country>? = null
) : UiState<PhoneRegUiState>() {
    /**
     * The base reads the bonus selection under this name, while this class stores it as
     * selectedBonus.
     */
    override val selectedBonusId get() = selectedBonus
    /**
     * The base reads the chosen currency under this name, while this class stores it as currency.
     */
    override val selectedCurrency get() = currency

    // Keeps the phone-specific countries list of this state.
    override fun copyAsBaseRegUiState(
        bonuses: List<RegBonus>?,
        selectedBonus: RegBonusId?,
        promoCode: String?,
        promoCodeApplied: Boolean,
        country: Country?,
        currency: Currency?,
        currencies: List<Currency>?,
        regButtonEnabled: Boolean
    ) = PhoneRegUiState(
        bonuses = bonuses,
        selectedBonus = selectedBonus,
        promoCode = promoCode,
        promoCodeApplied = promoCodeApplied,
        country = country,
        currency = currency,
        currencies = currencies,
        regButtonEnabled = regButtonEnabled,
        countries = countries
    )
}
