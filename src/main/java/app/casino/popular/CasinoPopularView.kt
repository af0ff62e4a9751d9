package app.casino.popular

import app.casino.list.CasinoGamesView

/**
 * The popular tab's view: the game list view contract, whose commands its view state replays.
 */
interface CasinoPopularView : CasinoGamesView
