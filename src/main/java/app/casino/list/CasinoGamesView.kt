/*
 * View contract for casino game lists, adding nothing to GamesView.
 */
package app.casino.list

import casino.games.ui.GamesView

interface CasinoGamesView : GamesView
