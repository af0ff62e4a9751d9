/*
 * Signal carrying error message text as CharSequence, allowing styled content.
 */
package app.mystatus.coinexchange

data class ShowErrorDialogMessage(val text: CharSequence) : CoinExchangeSignal
