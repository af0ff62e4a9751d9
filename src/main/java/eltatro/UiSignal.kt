/*
 * Sealed marker for one-off events this selector sends to its fragment.
 */
package eltatro

sealed interface UiSignal : signal.UiSignal
