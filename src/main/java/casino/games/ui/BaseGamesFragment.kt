/*
 * Base for game-list screens. It shows presenter-driven game items in a two-column grid and feeds
 * each scroll back to the presenter as visible positions and total count. Subclasses supply
 * presenter and adapter, and pass their list, progress and empty views through the setters. The
 * GamesView callbacks become adapter updates or visibility changes. rvGames must be set before
 * onViewCreated goes past its super call, or the lateinit read throws.
 */
package casino.games.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.casino.ui.BaseItemAdapter
import app.core.viewmodel.BaseBindingFragment
import casino.display.ListItem
import decoration.GridItemDecoration
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter

abstract class BaseGamesFragment<VB : ViewBinding, T : BaseGamesPresenter<*>> : BaseBindingFragment<VB>(), GamesView {

    protected abstract val presenter: T

    protected abstract val adapter: BaseItemAdapter

    protected lateinit var rvGames: RecyclerView

    protected lateinit var pbLoading: View

    protected lateinit var empty: View

    /** Subclasses hand in their list, progress and empty views from onViewReady. */
    protected fun setRecyclerView(view: RecyclerView) {
        rvGames = view
    }

    protected fun setProgressBar(view: View) {
        pbLoading = view
    }

    protected fun setEmptyView(view: View) {
        empty = view
    }

    override fun showGames(games: List<ListItem>) {
        adapter.setItems(games)
    }

    override fun hideLoading() {
        this.pbLoading.visibility = View.GONE
    }

    override fun showLoading() {
        this.pbLoading.visibility = View.VISIBLE
    }

    override fun setEmptyVisible(show: Boolean) {
        empty.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Clearing the adapter first means the adapter, which the fragment keeps across view
     * recreation, stops being attached to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        rvGames.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows have two columns. An item whose adapter span size is 2 fills a whole row, and one
        // with span size 1 takes half.
        val spanCount = 2
        val manager = GridLayoutManager(context, spanCount)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        })

        // Registered before the adapter is set, so scroll events from the first layout also reach
        // the presenter.
        this.rvGames.addOnScrollListener(this.ScrollListener(manager))

        this.rvGames.adapter = adapter
        this.rvGames.layoutManager = manager
        // With no animator, inserts, removals and favorite changes appear at once.
        this.rvGames.itemAnimator = null
        this.rvGames.addItemDecoration(GridItemDecoration(requireContext(), manager))
    }

    override fun appendGames(games: List<ListItem>) {
        adapter.addItems(games)
    }

    override fun setFavorite(gameId: Long, favorite: Boolean) {
        adapter.updateFavorite(gameId, favorite)
    }

    inner class ScrollListener(private val manager: GridLayoutManager) : RecyclerView.OnScrollListener() {

        /**
         * RecyclerView also calls this after layout with dx and dy both 0. On an empty list, first
         * and last are RecyclerView.NO_POSITION (-1) and total is 0.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = manager.findFirstVisibleItemPosition()
            val total = manager.itemCount
            val last = manager.findLastVisibleItemPosition()
            presenter.onListScrolled(first, last, total, dx, dy)
        }
    }
}
