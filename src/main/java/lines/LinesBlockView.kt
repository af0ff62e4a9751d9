/*
 * Moxy view contract for a block of lines, which also receives errors through ErrorView.
 * AddToEndSingle commands stay in the view state, and a reattached view gets only the latest call
 * of each. OneExecution commands are delivered once and are not replayed.
 */
package lines

import app.core.common.OddsFormat
import app.core.viewmodel.ErrorView
import app.lines.model.ListItem
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface LinesBlockView : MvpView, ErrorView {

    @AddToEndSingle
    fun showLines(lines: List<ListItem>, lang: String, oddFormat: OddsFormat, favoritesEnabled: Boolean, isCyber: Boolean)

    @AddToEndSingle
    fun setProgressVisible(show: Boolean, animate: Boolean)

    /**
     * Not replayed on reattach, unlike setProgressVisible.
     */
    @OneExecution
    fun setShimmerVisible(show: Boolean)

    @OneExecution
    fun updateOdds(updateOddItems: List<UpdateOddItem>)

    @OneExecution
    fun updateLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int)

    @OneExecution
    fun updateEventScore(eventId: Long, time: String?, score: String?, periodRes: Int?)

    @OneExecution
    fun updateLineFavorite(lineId: Long, favorite: Boolean)

    @OneExecution
    fun updateSubCategoryFavorite(subCategoryId: Long, favorite: Boolean)

    @OneExecution
    fun expandLine(lineId: Long)

    /**
     * Unlike the other incremental updates, this one is kept in the view state, so a recreated
     * view still receives the current selection.
     */
    @AddToEndSingle
    fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>)
}
