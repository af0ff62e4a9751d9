/*
 * Base fragment that shows a horizontally snapping list of lines through ChampLinesAdapter and
 * forwards each presenter update straight to it. Subclasses supply the presenter and must assign
 * rv, btnMore and shimmer before onViewReady runs, since it reads rv and btnMore. The adapter is
 * created once, on first access, and routes its click callbacks to the presenter. Odds, line
 * state, score, favorite, expansion and selection updates are delegated to matching adapter
 * methods. On view destruction the adapter is detached from the RecyclerView.
 */
package lines

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.sport.lines.block.presentation.BaseLinesBlockPresenter
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import sport.lines.adapter.ChampLinesAdapter
import androidx.viewbinding.ViewBinding

abstract class LinesBlockFragment<VB : ViewBinding, V : LinesBlockView, P : BaseLinesBlockPresenter<V>> :
    BaseBindingFragment<VB>(), LinesBlockView {

    protected lateinit var rv: RecyclerView
    protected lateinit var btnMore: TextView
    protected lateinit var shimmer: View

    /**
     * Lazy, so requireContext and getPresenter run only on first access, which must happen while
     * the fragment is attached; the same instance is kept across view recreations.
     */
    protected val adapter: ChampLinesAdapter by lazy {
        ChampLinesAdapter(requireContext()).apply {
            onLineClick = getPresenter()::onLineClick
            onSuperCategoryClick = getPresenter()::onSuperCategoryClick
            onFavoriteLineClick = getPresenter()::onFavoriteLineClick
            onFavoriteSubCategoryClick = getPresenter()::onFavoriteSubCategoryClick
            onOutcomeClick = getPresenter()::onOutcomeClick
        }
    }

    protected abstract fun getPresenter(): P

    override fun onViewReady() {
        rv.apply {
            // Without an item animator, frequent in-place odds and status updates redraw rows
            // directly instead of running change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@LinesBlockFragment.adapter
        }
        // Snap the horizontal list to its items
        LinearSnapHelper().attachToRecyclerView(rv)

        // The method reference fits View.OnClickListener; the clicked view itself is ignored.
        btnMore.setOnClickListener(::onMoreClick)
    }

    override fun updateOdds(updateOddItems: List<UpdateOddItem>) {
        adapter.updateOdds(updateOddItems)
    }

    override fun updateLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int) {
        adapter.updateLineStatus(lineId, active, closed, status)
    }

    override fun updateEventScore(eventId: Long, time: String?, score: String?, periodRes: Int?) {
        adapter.updateMatchInfo(eventId, time, score, periodRes)
    }

    override fun updateLineFavorite(lineId: Long, favorite: Boolean) {
        adapter.updateLineFavorite(lineId, favorite)
    }

    override fun updateSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) {
        adapter.updateSubCategoryFavorite(subCategoryId, favorite)
    }

    override fun expandLine(lineId: Long) {
        adapter.expandLine(lineId)
    }

    override fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) {
        adapter.updateSelectedOutcomes(selectedOutcomes)
    }

    override fun setShimmerVisible(show: Boolean) {
        shimmer.isVisible = show
    }

    override fun onDestroyView() {
        // Clearing the adapter first drops the RecyclerView's link to the adapter that outlives
        // this view; onViewReady attaches the same adapter again if it runs for a new view.
        rv.adapter = null
        super.onDestroyView()
    }

    private fun onMoreClick(view: View) {
        getPresenter().onMoreClick()
    }
}
