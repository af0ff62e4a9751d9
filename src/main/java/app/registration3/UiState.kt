package app.registration3

import app.core.empty.BaseUiState
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.MilaRel
import brarono.app.core.data.model.registration.MilaRelId

/**
 * T is the concrete state type that copyAsBaseRegUiState returns.
 */
abstract class UiState<T>(
) : BaseUiState() {
    abstract fun getBonuses(): List<MilaRel>?
    abstract fun getSelectedBonusId(): MilaRelId?
    abstract fun getPromoCode(): String?
    abstract fun isPromoCodeApplied(): Boolean
    abstract fun getCountry(): Country?
    abstract fun getCurrencies(): List<Currency>?
    abstract fun getSelectedCurrency(): Currency?
    abstract fun isRegButtonEnabled(): Boolean

    /**
     * Every argument defaults to the current value, so callers name only the fields they change.
     */
    abstract fun copyAsBaseRegUiState(
        bonuses: List<MilaRel>? = getBonuses(),
        selectedBonus: MilaRelId? = getSelectedBonusId(),
        promoCode: String? = getPromoCode(),
        promoCodeApplied: Boolean = isPromoCodeApplied(),
        country: Country? = getCountry(),
        currency: Currency? = getSelectedCurrency(),
        currencies: List<Currency>? = getCurrencies(),
        regButtonEnabled: Boolean = isRegButtonEnabled(),
    ): T
}
