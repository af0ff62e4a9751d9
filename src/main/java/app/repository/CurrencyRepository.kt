/*
 * Declares a suspend call that returns the list of available currencies.
 */
package app.repository

import brarono.app.core.data.model.Currency

interface CurrencyRepository {
    suspend fun getCurrencies(): List<Currency>
}
