/*
 * Passes currency lookups straight through to the API, with no caching or mapping of its own.
 */
package app.repository

import api.CurrencyApi
import brarono.app.core.data.model.Currency

class CurrencyRepositoryImpl(private val currencyApi: CurrencyApi) : CurrencyRepository {

    override suspend fun getCurrencies(): List<Currency> {
        return currencyApi.getCurrencies()
    }
}
