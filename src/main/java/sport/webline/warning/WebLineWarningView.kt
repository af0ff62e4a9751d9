/*
 * Both show commands share the "mode" tag, so Moxy replays only the most recent mode when a view
 * reattaches. The dismiss command runs once and is not replayed.
 */
package sport.webline.warning

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface WebLineWarningView : MvpView {

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "mode")
    fun showSimpleWarning()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "mode")
    fun showExtendedWarning()

    @OneExecution
    fun dismiss()
}
