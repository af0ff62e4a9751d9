/*
 * These are commands for the daily express block: the latest list is replayed to a reattached
 * view, but showBlock is not.
 */
package app.ui.daily

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.daily.LineExpress

interface DailyExpressBlockView : MvpView {
    @AddToEndSingle
    fun showExpresses(expresses: List<LineExpress>)

    @OneExecution
    fun showBlock()
}
