/*
 * Delivers or queues PlayGameView commands from the presenter, each under Moxy's one-execution
 * strategy.
 */
package io.monolith.feature.casino.play.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy's view state of PlayGameView: each command runs once, on every attached view. */
class PlayGameViewState : MvpViewState<PlayGameView>(), PlayGameView {

    /**
     * beforeApply records the command. With no view attached it stays queued for the next attach;
     * otherwise every attached view runs it and afterApply drops it so it is not replayed.
     */
    private fun run(tag: String, action: (PlayGameView) -> Unit) {
        val command = object : ViewCommand<PlayGameView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: PlayGameView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun showGame(gameId: Long, isDemo: Boolean) = run("showGame") { it.showGame(gameId, isDemo) }

    override fun openInBrowser(url: String) = run("openInBrowser") { it.openInBrowser(url) }

    override fun finish() = run("finish") { it.finish() }
}
