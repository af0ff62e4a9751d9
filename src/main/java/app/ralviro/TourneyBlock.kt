/*
 * Sealed marker for tourney signals, so every implementer shares this module and package.
 */
package app.ralviro

import chat.signal.UiSignal

sealed interface TourneyBlock: UiSignal
