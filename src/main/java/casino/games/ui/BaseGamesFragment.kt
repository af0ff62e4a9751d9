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

    /**
     * Subclasses must return the same presenter each time, because the scroll listener asks for it
     * on every scroll event.
     */
    protected abstract fun getPresenter(): T

    protected abstract fun getAdapter(): BaseItemAdapter

    protected lateinit var rvGames: RecyclerView

    protected lateinit var pbLoading: View

    protected lateinit var empty: View

    override fun showGames(games: List<ListItem>) {
        getAdapter().setItems(games)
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

    override fun onDestroyView() {
        // Detaching the adapter before the view goes keeps the RecyclerView from holding the old
        // view tree after the fragment view is destroyed.
        rvGames.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = 2
        val manager = GridLayoutManager(context, spanCount)
        // Span sizes come from the adapter, so an item can fill one column or both of the two.
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return getAdapter().getSpanSize(position)
            }
        })

        // Each scroll reports visible range and total count to the presenter, which decides when
        // to load more.
        this.rvGames.addOnScrollListener(this.ScrollListener(manager))

        this.rvGames.adapter = getAdapter()
        this.rvGames.layoutManager = manager
        // Animations are turned off so appended pages and favorite changes redraw without item
        // animations.
        this.rvGames.itemAnimator = null
        this.rvGames.j(GridItemDecoration(requireContext(), manager))
    }

    override fun appendGames(games: List<ListItem>) {
        getAdapter().addItems(games)
    }

    override fun setFavorite(gameId: Long, favorite: Boolean) {
        getAdapter().updateFavorite(gameId, favorite)
    }

    inner class ScrollListener(private val manager: GridLayoutManager) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = manager.O()
            val total = manager.e()
            val last = manager.d2()
            getPresenter().onListScrolled(first, last, total, dx, dy)
        }
    }
}
