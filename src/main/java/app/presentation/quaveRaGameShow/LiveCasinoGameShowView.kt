package app.presentation.quaveRaGameShow

import casino.games.ui.GamesView

/**
 * Adds nothing to GamesView; gives the game-show screen its own view type.
 */
interface LiveCasinoGameShowView : GamesView
