package app.ui.viewstate

import casino.games.ui.GamesView

/**
 * Adds no methods; it only gives the live casino screen its own view type.
 */
interface LiveCasinoGamesView : GamesView
