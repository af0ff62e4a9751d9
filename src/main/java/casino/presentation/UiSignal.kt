/*
 * Marker narrowing the base signal type to this casino screen.
 */
package casino.presentation

import chat.signal.UiSignal as BaseUiSignal

interface UiSignal : BaseUiSignal
