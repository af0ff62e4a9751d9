/*
 * Sealed root, so when-blocks over coin exchange UiSignal subtypes can be exhaustive.
 */
package app.mystatus.coinexchange

import chat.signal.UiSignal

sealed interface CoinExchangeSignal : UiSignal
