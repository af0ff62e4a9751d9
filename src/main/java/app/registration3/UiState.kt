/*
 * Registration state that BasePromoFragment.renderState compares field by field against the
 * previous state to decide what to redraw. Subclasses hold the values, and copyAsBaseRegUiState
 * returns their own type T.
 */
package app.registration3

import app.core.empty.BaseUiState
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

abstract class UiState<T>(
) : BaseUiState() {
    abstract val bonuses: List<RegBonus>?
    abstract val selectedBonusId: RegBonusId?
    abstract val promoCode: String?
    abstract val promoCodeApplied: Boolean
    abstract val country: Country?
    abstract val currencies: List<Currency>?
    abstract val selectedCurrency: Currency?
    abstract val regButtonEnabled: Boolean

    /**
     * Every parameter defaults to the current value, so copyAsBaseRegUiState(promoCode = "X")
     * changes only the code. Note that selectedBonus and currency map to selectedBonusId and
     * selectedCurrency.
     */
    abstract fun copyAsBaseRegUiState(
        bonuses: List<RegBonus>? = this.bonuses,
        selectedBonus: RegBonusId? = selectedBonusId,
        promoCode: String? = this.promoCode,
        promoCodeApplied: Boolean = this.promoCodeApplied,
        country: Country? = this.country,
        currency: Currency? = selectedCurrency,
        currencies: List<Currency>? = this.currencies,
        regButtonEnabled: Boolean = this.regButtonEnabled,
    ): T
}
