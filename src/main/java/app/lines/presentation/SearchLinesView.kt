/*
 * Declares the commands the search presenter sends to its view, each tagged with a Moxy strategy
 * that decides what gets replayed to a re-attached view. Live pushes run once and are not kept.
 * State-like calls keep only their latest value, while favorite changes are kept in full. The two
 * list-showing commands share one tag, so only the more recent of them is restored.
 */
package app.lines.presentation

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.core.viewmodel.SearchView2
import app.lines.model.ListItem
import app.lines.model.SubLineItemWrapper
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import app.core.common.OddsFormat

interface SearchLinesView : MvpView, LoadingView, ContentView, ErrorView, SearchView2 {

    /**
     * One-execution: the odds push runs once and is not replayed when a view re-attaches.
     */
    @OneExecution
    fun updateOdds(updateOddItems: List<UpdateOddItem>)

    @OneExecution
    fun refreshLine(lineId: Long)

    @OneExecution
    fun updateLineStatus(lineId: Long, active: Boolean, closed: Boolean, status: Int)

    @OneExecution
    fun updateScore(eventId: Long, time: String?, score: String?, periodRes: Int?)

    /**
     * Only the latest selection list is kept and replayed.
     */
    @AddToEndSingle
    fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>)

    /**
     * Every favorite change stays queued in order, so a re-attached view replays all of them, not
     * just the last.
     */
    @AddToEnd
    fun updateEventFavorite(eventId: Long, favorite: Boolean)

    @OneExecution
    fun onSubCategoryFavoriteChanged(subCategoryId: Long, favorite: Boolean)

    @AddToEndSingle
    fun setEmptyTitleVisible(show: Boolean)

    /**
     * Shares the "items" tag with showTopItems; calling either one replaces the other in the view
     * state, so only the most recent list comes back.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "items")
    fun showSearchResults(
        searchItems: List<ListItem>,
        lang: String,
        oddFormat: OddsFormat,
        isCyber: Boolean,
        isFavoritesEnabled: Boolean
    )

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "items")
    fun showTopItems(
        topItems: List<SubLineItemWrapper>,
        lang: String,
        oddFormat: OddsFormat,
        isCyber: Boolean,
        isFavoritesEnabled: Boolean
    )
}
