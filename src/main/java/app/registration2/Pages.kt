/*
 * Bundles the country, currency and bonus lists and three registration flags, which
 * RegistrationFragment passes unchanged into its pager adapter.
 */
package app.registration2

import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus

data class Pages(
    val countries: List<Country>,
    val currencies: List<Currency>,
    val bonuses: List<RegBonus>?,
    val isRegBySocialEnabled: Boolean,
    val isOneClickRegEnabled: Boolean,
    val isPhoneRegDefault: Boolean
)
