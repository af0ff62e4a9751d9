package app.quavera.newgames

import casino.games.ui.GamesView

/**
 * Adds no members; it exists as a distinct type for the new-games presenter.
 */
interface LiveCasinoNewGamesView : GamesView
