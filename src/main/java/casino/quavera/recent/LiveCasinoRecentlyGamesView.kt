package casino.quavera.recent

import casino.games.ui.GamesView

/**
 * Adds no methods; the recent games screen is driven by the generic games view contract.
 */
interface LiveCasinoRecentlyGamesView : GamesView
