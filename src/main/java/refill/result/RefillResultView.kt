/*
 * Lists what the refill result presenter can ask the sheet to do. The three result screens share
 * one state tag, so a recreated view restores only the most recent result.
 */
package refill.result

import app.core.viewmodel.LocalLoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface RefillResultView : MvpView, LocalLoadingView {

    /**
     * Dismissal runs once and is not replayed, so reattaching a view does not close the sheet
     * again.
     */
    @OneExecution
    fun dismiss()

    /**
     * Under the shared `result` tag, each call removes any earlier success, failure or pending
     * command from the view state.
     */
    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy::class)
    fun showSuccess(text: CharSequence)

    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy::class)
    fun showFailure(text: CharSequence)

    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy::class)
    fun showPending()

}
