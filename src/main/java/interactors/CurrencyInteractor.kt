/*
 * Declares two suspend lookups that each return a currency code as a string.
 */
package interactors

interface CurrencyInteractor {

    suspend fun getDisplayedCurrency(): String

    suspend fun getCurrency(): String
}
