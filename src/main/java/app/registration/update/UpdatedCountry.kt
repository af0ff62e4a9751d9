/*
 * Carries a chosen country with its regType and an analytics-skip flag.
 */
package app.registration.update

import brarono.app.core.data.model.location.Country

data class UpdatedCountry(
    val country: Country,
    val regType: String,
    val skipAnalytics: Boolean
)
