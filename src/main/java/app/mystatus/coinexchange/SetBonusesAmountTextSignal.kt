/*
 * Signal carrying the bonuses amount as an already formatted String.
 */
package app.mystatus.coinexchange

data class SetBonusesAmountTextSignal(
    val text: String,
) : CoinExchangeSignal
