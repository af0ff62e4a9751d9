/*
 * Signal with confirmation text as CharSequence, so styled spans can pass.
 */
package app.mystatus.coinexchange

data class ShowConvertConfirmDialog(val text: CharSequence) : CoinExchangeSignal
