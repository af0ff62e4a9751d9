/*
 * Fetches quick bet values for one currency; the code fills the path, so "EUR" requests
 * /api/v1/currency-specific-settings/EUR.json.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.QuickBetValues

interface CurrencySettingsApi {
    @GET("/api/v1/currency-specific-settings/{currencyCode}.json")
    suspend fun getQuickBetValues(@Path("currencyCode") currencyCode: String): QuickBetValues
}
