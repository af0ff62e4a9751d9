package app.registration3

import chat.signal.UiSignal

/**
 * Signals of the promo screens; each registration screen's own signals extend it from its package.
 */
interface PromoUiSignal : UiSignal
