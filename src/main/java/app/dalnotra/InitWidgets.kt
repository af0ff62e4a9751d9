/*
 * Holds four on/off widget flags, each false unless set on construction.
 */
package app.dalnotra

data class InitWidgets(
    val sportLoyaltyEnabled: Boolean = false,
    val casinoLoyaltyEnabled: Boolean = false,
    val cashbackEnabled: Boolean = false,
    val loyaltyABCTestEnabled: Boolean = false,
)
