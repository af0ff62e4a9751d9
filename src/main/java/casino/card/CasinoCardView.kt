/*
 * Declares the view contract for the casino card screen.
 */
package casino.card

import app.casino.list.CasinoGamesView

interface CasinoCardView : CasinoGamesView {

}
