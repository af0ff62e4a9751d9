package app.presentation.items

import casino.games.ui.GamesView

/**
 * Adds no methods; a distinct type lets the popular screen have its own presenter while reusing
 * GamesView callbacks.
 */
interface LiveCasinoPopularView : GamesView
