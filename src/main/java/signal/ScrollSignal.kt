/*
 * Sealed UiSignal subtype, so a when over ScrollSignal can be exhaustive.
 */
package signal

import chat.signal.UiSignal

sealed interface ScrollSignal : UiSignal
