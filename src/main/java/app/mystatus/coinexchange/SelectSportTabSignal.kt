/*
 * Data-free object signal, one shared instance for every sport tab request.
 */
package app.mystatus.coinexchange

data object SelectSportTabSignal : CoinExchangeSignal
