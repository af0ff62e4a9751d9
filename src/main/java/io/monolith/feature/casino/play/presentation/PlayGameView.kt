package io.monolith.feature.casino.play.presentation

import app.pip.FinishView
import moxy.viewstate.strategy.alias.OneExecution

/** The host of a launched game: shows the game's screen or hands its URL to the browser. */
interface PlayGameView : FinishView {
    @OneExecution
    fun showGame(gameId: Long, isDemo: Boolean)

    @OneExecution
    fun openInBrowser(url: String)
}
