/*
 * Common marker type for the casino games block's UI signals.
 */
package casino.games

import chat.signal.UiSignal

interface CasinoGamesUiSignal : UiSignal
