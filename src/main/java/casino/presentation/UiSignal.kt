package casino.presentation

import app.signal.BaseUiSignal

/**
 * Signals this screen sends to CasinoFragment.handleSignal.
 */
interface UiSignal : BaseUiSignal
