package pridaro

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import kotlin.reflect.KClass
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of the payout history: each call is queued as a command under the strategy and
 * tag its view method declares, then passed to the attached views; a view attaching later gets the
 * kept commands replayed.
 */
class PayoutHistoryViewState : MvpViewState<PayoutHistoryView>(), PayoutHistoryView {

    private fun apply(tag: String, strategy: KClass<out StateStrategy>, action: (PayoutHistoryView) -> Unit) {
        val command = object : ViewCommand<PayoutHistoryView>(tag, strategy.java) {
            override fun apply(view: PayoutHistoryView) = action(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun showLoading() = apply("loading", AddToEndSingleTagStrategy::class) { it.showLoading() }

    override fun hideLoading() = apply("loading", AddToEndSingleTagStrategy::class) { it.hideLoading() }

    override fun showEmptyState() = apply("history", AddToEndSingleTagStrategy::class) { it.showEmptyState() }

    override fun showPayouts(payouts: List<PayoutConfirmationInfo>) =
        apply("history", AddToEndSingleTagStrategy::class) { it.showPayouts(payouts) }

    override fun addPayouts(payouts: List<PayoutConfirmationInfo>) =
        apply("addPayouts", AddToEndStrategy::class) { it.addPayouts(payouts) }

    override fun hideRefreshing() = apply("hideRefreshing", OneExecutionStateStrategy::class) { it.hideRefreshing() }

    override fun showErrorMessage() = apply("showErrorMessage", OneExecutionStateStrategy::class) { it.showErrorMessage() }
}
