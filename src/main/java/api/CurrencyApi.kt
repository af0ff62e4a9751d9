/*
 * Fetches the currency list, parsed straight into a List of Currency.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.Currency

interface CurrencyApi {
    @GET("/api/v1/currencies.json")
    suspend fun getCurrencies(): List<Currency>
}
