/*
 * Marker view for this screen; adds nothing beyond CasinoGamesView.
 */
package app.casino.newgames

import app.casino.list.CasinoGamesView

interface CasinoNewView : CasinoGamesView
