package app.ui.state

import kotlin.reflect.KClass
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of the dispute form: each call is queued as a command under the strategy and tag
 * its view method declares, then passed to the attached views; a view attaching later gets the kept
 * commands replayed.
 */
class DisputeCreateViewState : MvpViewState<DisputeCreateView>(), DisputeCreateView {

    private fun apply(tag: String, strategy: KClass<out StateStrategy>, action: (DisputeCreateView) -> Unit) {
        val command = object : ViewCommand<DisputeCreateView>(tag, strategy.java) {
            override fun apply(view: DisputeCreateView) = action(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun showLoading() = apply("loading", AddToEndSingleTagStrategy::class) { it.showLoading() }

    override fun hideLoading() = apply("loading", AddToEndSingleTagStrategy::class) { it.hideLoading() }

    override fun showContent() = apply("content", AddToEndSingleTagStrategy::class) { it.showContent() }

    override fun hideContent() = apply("content", AddToEndSingleTagStrategy::class) { it.hideContent() }

    override fun showError(throwable: Throwable) = apply("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showIssueError(message: CharSequence) =
        apply("showIssueError", OneExecutionStateStrategy::class) { it.showIssueError(message) }

    override fun clearIssueError() = apply("clearIssueError", OneExecutionStateStrategy::class) { it.clearIssueError() }

    override fun setSubmitEnabled(enable: Boolean) =
        apply("setSubmitEnabled", AddToEndSingleStrategy::class) { it.setSubmitEnabled(enable) }
}
