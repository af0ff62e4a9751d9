/*
 * Data-free object signal, one shared instance for every casino tab request.
 */
package app.mystatus.coinexchange

data object SelectCasinoTabSignal : CoinExchangeSignal
