/*
 * Signal with success text as CharSequence, so styled spans can pass.
 */
package app.mystatus.coinexchange

data class ShowConvertSuccessDialog(val text: CharSequence) : CoinExchangeSignal
