/*
 * Defines the calls BaseLinesPresenter makes on a lines screen, with Moxy strategies choosing what
 * is kept for a view that re-attaches: full lists and latest selections are replayed, while odds,
 * statuses, scores and favorite toggles run once.
 */
package sport.lines.base

import app.core.common.OddsFormat
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.core.viewmodel.SingleEventView
import app.lines.model.ListItem
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.SingleState

interface BaseLinesView : MvpView, LoadingView, ErrorView, SingleEventView {

    /**
     * SingleState clears every queued command before adding this one, so a replay starts from the
     * last full list followed only by the commands issued after it.
     */
    @SingleState
    fun showLines(
        items: List<ListItem>,
        favoritesEnabled: Boolean,
        lang: String,
        oddFormat: OddsFormat,
        count: Int,
        groupByTourneys: Boolean,
        isCyber: Boolean
    )

    @OneExecution
    fun setLineFavorite(lineId: Long, favorite: Boolean)

    @OneExecution
    fun setSubCategoryFavorite(subCategoryId: Long, favorite: Boolean)

    @AddToEndSingle
    fun setEmptyVisible(show: Boolean)

    @OneExecution
    fun updateOdds(updateOddItems: List<UpdateOddItem>)

    /**
     * Each highlight runs once and is not replayed on re-attach.
     */
    @OneExecution
    fun highlightLine(lineId: Long)

    @OneExecution
    fun updateLine(lineId: Long, active: Boolean, closed: Boolean, status: Int)

    @OneExecution
    fun updateEventScore(eventId: Long, time: String?, score: String?, periodNumber: Int?)

    @AddToEndSingle
    fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>)

    /**
     * AddToEnd keeps every batch, so all batches sent after the last showLines are replayed in
     * order.
     */
    @AddToEnd
    fun setItems(items: List<ListItem>)

    @OneExecution
    fun showError()

}
