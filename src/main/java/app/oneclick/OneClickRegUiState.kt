/*
 * Immutable state of the one-click registration screen. The shared base type reads it through
 * overridden properties and rebuilds it through copyAsBaseRegUiState, so generic code can change
 * fields without knowing this class. The registration button starts enabled, and every other field
 * starts null or false.
 */
package app.oneclick

import app.registration3.UiState
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

data class OneClickRegUiState(
    override val bonuses: List<RegBonus>? = null,
    val selectedBonus: RegBonusId? = null,
    override val promoCode: String? = null,
    override val promoCodeApplied: Boolean = false,
    override val country: Country? = null,
    val currency: Currency? = null,
    override val currencies: List<Currency>? = null,
    override val regButtonEnabled: Boolean = true
) : UiState<OneClickRegUiState>() {

    /**
     * The chosen bonus and currency are stored as selectedBonus and currency and exposed under the
     * base names.
     */
    override val selectedBonusId: RegBonusId?
        get() = selectedBonus

    override val selectedCurrency: Currency?
        get() = currency

    val isPromoCodeApplied: Boolean
        get() = promoCodeApplied

    val isRegButtonEnabled: Boolean
        get() = regButtonEnabled

    /**
     * Maps the base parameter names back onto this class's fields. A field added to this class
     * must also be passed through here, or each base update resets it to its default.
     */
    override fun copyAsBaseRegUiState(
        bonuses: List<RegBonus>?,
        selectedBonusId: RegBonusId?,
        promoCode: String?,
        isPromoCodeApplied: Boolean,
        country: Country?,
        selectedCurrency: Currency?,
        currencies: List<Currency>?,
        isRegButtonEnabled: Boolean
    ): OneClickRegUiState {
        return OneClickRegUiState(
            bonuses = bonuses,
            selectedBonus = selectedBonusId,
            promoCode = promoCode,
            promoCodeApplied = isPromoCodeApplied,
            country = country,
            currency = selectedCurrency,
            currencies = currencies,
            regButtonEnabled = isRegButtonEnabled,
        )
    }
}
