package app.quavera.ui

import chat.signal.UiSignal

/**
 * Marker for signals handled by QuaveRaFragment.handleSignal.
 */
interface QuaveRaUiSignal : UiSignal
