/*
 * Holds switches for sport, casino and cashback, plus a mutable, nullable participate flag.
 */
package brarono.app.core.data.model

data class LoyaltyEnabled(
    val sportEnabled: Boolean,
    val casinoEnabled: Boolean,
    val cashbackEnabled: Boolean,
    var participate: Boolean?
)
