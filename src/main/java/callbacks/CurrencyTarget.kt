/*
 * Functional interface so a lambda can receive a currency string.
 */
package callbacks

fun interface CurrencyTarget {
    fun setCurrency(currency: String)
}
