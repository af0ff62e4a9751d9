/*
 * Defines the commands for the favorite lines screen; Moxy keeps the latest list reset and padding
 * for reattached views and delivers the refresh stop only once.
 */
package line

import app.core.viewmodel.ToggleableView
import sport.lines.base.BaseLinesView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface FavoriteLinesView : BaseLinesView, ToggleableView {

    @AddToEndSingle
    fun resetList()

    @OneExecution
    fun hideRefreshing()

    @AddToEndSingle
    fun applyListPadding()
}
