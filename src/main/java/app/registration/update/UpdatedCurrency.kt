/*
 * Carries a chosen currency with its regType and an analytics-skip flag.
 */
package app.registration.update

import brarono.app.core.data.model.Currency

data class UpdatedCurrency(
    val currency: Currency,
    val regType: String,
    val skipAnalytics: Boolean
)
