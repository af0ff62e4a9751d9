/*
 * Sealed marker for the signals that the update view model sends to its fragment.
 */
package app.update3

import chat.signal.UiSignal

sealed interface UpdateSignal : UiSignal
