package app.quavera.ui

import chat.signal.UiSignal

/**
 * Marker for signals handled by LiveCasinoFragment.handleSignal.
 */
interface LiveCasinoUiSignal : UiSignal
