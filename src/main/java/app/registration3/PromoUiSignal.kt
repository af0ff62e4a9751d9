package app.registration3

import chat.signal.UiSignal

/**
 * Sealed, so handleSignal can match each signal the promo screen receives.
 */
sealed interface PromoUiSignal : UiSignal
