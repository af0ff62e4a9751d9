/*
 * Immutable state for the social sign-up screen, which the shared base view model reads and
 * updates through the members it overrides.
 */
package app.registration.social

import app.registration3.UiState
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId

/**
 * All fields have defaults, so SocialRegUiState() is a valid empty start state with the register
 * button enabled.
 */
internal data class SocialRegUiState(
    override val bonuses: List<RegBonus>? = null,
    val selectedBonus: RegBonusId? = null,
    override val promoCode: String? = null,
    override val promoCodeApplied: Boolean = false,
    override val country: Country? = null,
    val currency: Currency? = null,
    override val currencies: List<Currency>? = null,
    override val regButtonEnabled: Boolean = true,
) : UiState<SocialRegUiState>() {
    /**
     * Exposes the state's own field names under the property names the base class expects.
     */
    override val selectedBonusId get() = selectedBonus
    override val selectedCurrency get() = currency

    /**
     * Lets base code build a new state of this concrete type without knowing it. Every field is
     * replaced, so a caller changing only promoCode must still pass the current values for the
     * other seven.
     */
    override fun copyAsBaseRegUiState(
        bonuses: List<RegBonus>?,
        selectedBonus: RegBonusId?,
        promoCode: String?,
        promoCodeApplied: Boolean,
        country: Country?,
        currency: Currency?,
        currencies: List<Currency>?,
        regButtonEnabled: Boolean,
    ): SocialRegUiState = copy(
        bonuses = bonuses,
        selectedBonus = selectedBonus,
        promoCode = promoCode,
        promoCodeApplied = promoCodeApplied,
        country = country,
        currency = currency,
        currencies = currencies,
        regButtonEnabled = regButtonEnabled,
    )
}
