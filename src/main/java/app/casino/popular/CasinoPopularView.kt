package app.casino.popular

import app.casino.list.CasinoGamesView
import app.core.viewmodel.ContentView

/**
 * Adds ContentView on top of the game list view contract.
 */
interface CasinoPopularView : CasinoGamesView, ContentView
