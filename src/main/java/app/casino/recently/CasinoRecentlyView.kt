/*
 * Marker view for CasinoRecentlyFragment, adding nothing to CasinoGamesView.
 */
package app.casino.recently

import app.casino.list.CasinoGamesView

interface CasinoRecentlyView : CasinoGamesView
