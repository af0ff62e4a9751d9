/*
 * Sealed root of gifts widget signals, keeping handleSignal's when exhaustive.
 */
package app.gifts

import chat.signal.UiSignal

sealed interface MyStatusGiftsUiSignal : UiSignal
