/*
 * Screen contract for Aviator, adding an error dialog command that Moxy does not replay.
 */
package app.games.mvp

import casino.BaseGameView
import moxy.viewstate.strategy.alias.OneExecution

interface AviatorView : BaseGameView {
    @OneExecution
    fun showErrorDialog(description: String)
}
