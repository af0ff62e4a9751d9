/*
 * Base screen for lists of betting lines: it sets up a vertical RecyclerView with the adapter from
 * createAdapter, passes scroll positions and adapter clicks to the presenter, and hands presenter
 * updates such as odds, statuses, scores and favorites to the adapter. Subclasses supply presenter
 * and linesBinding and may change the adapter, item animator, grouping and headers. The adapter is
 * built lazily on first use and is detached from the list when the view is destroyed.
 */
package sport.lines.base

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.broadcast.command.OutcomeUpdateMapper
import app.core.common.OddsFormat
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.databinding5.EmptyRecyclerBinding
import app.lines.model.ListItem
import com.google.android.material.snackbar.Snackbar
import io.monolith.feature.sport.lines.list.presentation.BaseLinesPresenter
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import sport.lines.adapter.LinesAdapter
import sport.lines.adapter.SubLinesAdapter

abstract class BaseLinesFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), BaseLinesView {

    /**
     * Lives with the fragment rather than its view, so the same adapter and its data are attached
     * again when the view is re-created; first access needs an attached fragment, since
     * createAdapter calls requireContext.
     */
    private val adapterLazy = lazy { createAdapter() }
    protected val linesAdapter by adapterLazy

    override fun onViewReady() {
        val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        with(linesBinding) {
            recyclerView.itemAnimator = createItemAnimator()
            recyclerView.layoutManager = lm
            // The listener reads the fragment's presenter on every scroll event instead of keeping
            // its own copy.
            recyclerView.addOnScrollListener(LinesScrollListener(lm, this@BaseLinesFragment))
            recyclerView.adapter = linesAdapter
        }
    }

    override fun showLines(
        items: List<ListItem>,
        favoritesEnabled: Boolean,
        lang: String,
        oddFormat: OddsFormat,
        count: Int,
        groupByTourneys: Boolean,
        isCyber: Boolean
    ) {
        // A new OutcomeUpdateMapper is built on each call, so a change of language or odds format
        // takes effect with the next full list.
        // Lines are grouped by tourney when the presenter asks for it and this screen allows
        // grouping; the tourney titles show when this screen shows headers.
        linesAdapter.setData(
            items = items,
            favoritesEnabled = favoritesEnabled,
            commandCreator = OutcomeUpdateMapper(lang, oddFormat),
            count = count,
            groupByTourneys = groupByTourneys && isGroupingEnabled(),
            subTitlesEnabled = isHeaderVisible(),
            isCyber = isCyber
        )
    }

    override fun setLineFavorite(lineId: Long, favorite: Boolean) {
        linesAdapter.updateLineFavorite(lineId, favorite)
    }

    override fun setSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) {
        linesAdapter.updateSubCategoryFavorite(subCategoryId, favorite)
    }

    override fun setItems(items: List<ListItem>) {
        linesAdapter.addItems(items)
    }

    override fun setEmptyVisible(show: Boolean) {
        linesBinding.emptyView.isVisible = show
    }

    /**
     * The bound references fix the presenter instance at the moment the adapter is built; an
     * override replaces all of this click wiring.
     */
    protected open fun createAdapter(): SubLinesAdapter {
        val adapter = LinesAdapter(requireContext())
        adapter.onLineClick = presenter::onLineClick
        adapter.onSuperCategoryClick = presenter::onSuperCategoryClick
        adapter.onFavoriteLineClick = presenter::onFavoriteLineClick
        adapter.onFavoriteSubCategoryClick = presenter::onFavoriteSubCategoryClick
        adapter.onOutcomeClick = presenter::onOutcomeClick
        return adapter
    }

    /**
     * Null turns off item change animations unless a subclass supplies an animator.
     */
    protected open fun createItemAnimator(): RecyclerView.ItemAnimator? = null

    protected open fun isGroupingEnabled() = true
    protected open fun isHeaderVisible() = true

    protected abstract val presenter: BaseLinesPresenter<*>
    protected abstract val linesBinding: EmptyRecyclerBinding

    private class LinesScrollListener(
        val manager: LinearLayoutManager,
        val fragment: BaseLinesFragment<*>
    ) : RecyclerView.OnScrollListener() {

        /**
         * The value sent as lastVisiblePosition is the first visible position, or -1 when nothing
         * is laid out; for example 8 children on screen, the first at 40, of 50 items gives the
         * presenter (8, 40, 50, dx, dy). RecyclerView also calls this with dx and dy both zero
         * after a layout pass changes the visible range.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleCount = manager.childCount
            val totalCount = manager.itemCount
            val lastVisiblePosition = manager.findFirstVisibleItemPosition()
            fragment.presenter.onListScrolled(
                visibleCount,
                lastVisiblePosition,
                totalCount,
                dx,
                dy
            )
        }
    }

    override fun updateOdds(updateOddItems: List<UpdateOddItem>) {
        linesAdapter.updateOdds(updateOddItems)
    }

    override fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) {
        linesAdapter.updateSelectedOutcomes(selectedOutcomes)
    }

    override fun updateLine(lineId: Long, active: Boolean, closed: Boolean, status: Int) {
        linesAdapter.updateLineStatus(lineId, active, closed, status)
    }

    override fun updateEventScore(eventId: Long, time: String?, score: String?, periodNumber: Int?) {
        linesAdapter.updateMatchInfo(eventId, time, score, periodNumber)
    }

    override fun highlightLine(lineId: Long) {
        linesAdapter.highlightLine(lineId)
    }

    override fun hideLoading() {
        linesBinding.loadingView.visibility = View.GONE
    }

    override fun showLoading() {
        linesBinding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Routes straight back to the presenter, which decides what showing a single event means.
     */
    override fun showSingleEvent() {
        presenter.onShowSingleEvent()
    }

    override fun showError() {
        Snackbar.make(requireView(), StringRes.error_message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Detaching the adapter before super unregisters the RecyclerView as its observer, so the
     * adapter, which outlives the view through the lazy above, does not keep the destroyed view
     * alive.
     */
    override fun onDestroyView() {
        linesBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

}
