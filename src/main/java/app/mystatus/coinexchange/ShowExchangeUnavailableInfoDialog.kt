/*
 * Data object with no payload, so equality and toString are name based.
 */
package app.mystatus.coinexchange

data object ShowExchangeUnavailableInfoDialog : CoinExchangeSignal
