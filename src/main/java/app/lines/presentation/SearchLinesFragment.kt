/*
 * Runs the sport-lines search screen: a Moxy presenter taken from the Koin scope drives it through
 * SearchLinesView, and one RecyclerView shows either the top items or the search results. Each
 * list has its own adapter, and both adapters send clicks back to the presenter. Showing one list
 * swaps which adapter is attached. Live pushes (odds, line status, scores, favorites, selected
 * outcomes) go to both adapters, so the one attached later already holds current data. The boolean
 * fragment argument is read only when the presenter is first created, so it must be set before
 * that, as newInstance does.
 */
@file:OptIn(KoinInternalApi::class)

package app.lines.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.DimenRes
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import androidx.appcompat.widget.SearchView
import app.coroutines.DimensionUtils
import app.coroutines.dispatchBackPressed
import app.core.viewmodel.BaseBindingFragment
import databinding.FragmentLinesSearchBinding
import app.lines.model.ListItem
import app.lines.model.SubLineItemWrapper
import app.broadcast.command.OutcomeUpdateMapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import io.monolith.feature.sport.lines.list.presentation.search.SearchLinesPresenter
import io.monolith.feature.toolbar.Toolbar
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import app.core.common.OddsFormat
import sport.lines.adapter.ChampLinesAdapter
import sport.lines.adapter.GroupedLinesAdapter

class SearchLinesFragment :
    BaseBindingFragment<FragmentLinesSearchBinding>(),
    SearchLinesView {

    /**
     * Moxy keeps the presenter across view re-creation, so this factory runs only when a presenter
     * is first needed. requireArguments throws if the fragment has no arguments; a missing flag
     * defaults to false.
     */
    private val presenter by moxyPresenter {
        getKoinScope().get<SearchLinesPresenter> {
            parametersOf(requireArguments().getBoolean(ARGUMENT_LIVE, false))
        }
    }

    /**
     * Built lazily so requireContext is called only after the fragment is attached; the instance
     * then outlives individual views. Favorite clicks always pass false as the presenter's third
     * argument.
     */
    private val linesAdapter: GroupedLinesAdapter by lazy {
        GroupedLinesAdapter(requireContext()).apply {
            onLineClick = presenter::onLineClick
            onSuperCategoryClick = presenter::onSuperCategoryClick
            onFavoriteLineClick = { id, favorite -> presenter.onFavoriteLineClick(id, favorite, false) }
            onFavoriteSubCategoryClick = { id, favorite ->
                presenter.onFavoriteSubCategoryClick(id, favorite, false)
            }
            onOutcomeClick = presenter::onOutcomeClick
        }
    }

    /**
     * Wired the same way as linesAdapter, so a click reaches the presenter the same way whichever
     * list is on screen.
     */
    private val topItemsAdapter: ChampLinesAdapter by lazy {
        ChampLinesAdapter(requireContext()).apply {
            onLineClick = presenter::onLineClick
            onSuperCategoryClick = presenter::onSuperCategoryClick
            onFavoriteLineClick = { id, favorite -> presenter.onFavoriteLineClick(id, favorite, false) }
            onFavoriteSubCategoryClick = { id, favorite ->
                presenter.onFavoriteSubCategoryClick(id, favorite, false)
            }
            onOutcomeClick = presenter::onOutcomeClick
        }
    }

    companion object {
        private const val ARGUMENT_LIVE = "live"

        /**
         * The flag is stored under ARGUMENT_LIVE, the key the presenter factory reads.
         */
        fun newInstance(isCyber: Boolean) = SearchLinesFragment().apply {
            arguments = bundleOf(
                ARGUMENT_LIVE to isCyber
            )
        }
    }

    override fun onViewReady() {
        // Tied to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed and back is then routed to the presenter only while it exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        // The navigation arrow goes through the activity's back dispatcher rather than calling the
        // presenter directly, so it reaches the same callback registered above.
        binding.toolbar.apply {
            setNavigationIcon(DrawableRes.icBack)
            setNavigationOnClickListener {
                this@SearchLinesFragment.dispatchBackPressed()
            }
            setupFilters(
                onLeagueFilterClick = { presenter.onLeagueFilterClick() },
                onSymeTorSelected = { presenter.onSymeTorSelected(it) }
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, the frequent item changes from live updates are applied
            // without change animations.
            itemAnimator = null
        }
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so detaching here stops the old view from
        // staying referenced through them after the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Only the search-results adapter is emptied; the top-items adapter keeps its data for the
     * next showTopItems.
     */
    override fun clearSearch() = binding.recyclerView.run {
        linesAdapter.clear()
        visibility = View.GONE
    }

    override fun showTopItems(
        topItems: List<SubLineItemWrapper>,
        lang: String,
        oddFormat: OddsFormat,
        isCyber: Boolean,
        isFavoritesEnabled: Boolean
    ) = binding.recyclerView.run {
        // Attaching this adapter replaces whatever list was showing, because both lists share the
        // one RecyclerView.
        adapter = topItemsAdapter
        val sidePadding = DimensionUtils.dpToPx(requireContext(), 8)
        val bottomPadding = requireContext().resources.getDimension(DimenRes.bottomPadding).toInt()
        // Top items get 8dp on the sides and top, and the shared bottom padding below, unlike
        // search results, which have no side padding.
        setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)
        // isTopLive is the inverse of isCyber, so top items are marked top-live only for the
        // non-cyber screen.
        topItemsAdapter.setItems(
            items = topItems,
            favoritesEnabled = isFavoritesEnabled,
            commandCreator = OutcomeUpdateMapper(lang, oddFormat),
            isGrouped = false,
            isTopLive = !isCyber,
            isCyber = isCyber,
        )
    }

    override fun showSearchResults(
        searchItems: List<ListItem>,
        lang: String,
        oddFormat: OddsFormat,
        isCyber: Boolean,
        isFavoritesEnabled: Boolean
    ) = binding.recyclerView.run {
        adapter = linesAdapter
        val bottomPadding = requireContext().resources.getDimension(DimenRes.bottomPadding).toInt()
        // Resets the padding that showTopItems may have set on the same RecyclerView.
        setPadding(0, 0, 0, bottomPadding)
        linesAdapter.setItems(
            items = searchItems,
            favoritesEnabled = isFavoritesEnabled,
            commandCreator = OutcomeUpdateMapper(lang, oddFormat),
            isGrouped = false,
            isTopLive = false,
            isCyber = isCyber,
        )
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun setEmptyTitleVisible(show: Boolean) {
        // GONE, not INVISIBLE, so the hidden title takes no layout space.
        binding.clEmptyTitle.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** The query goes into the toolbar's search field and runs at once. */
    override fun showDefaultQuery(defaultQuery: String) {
        (binding.toolbar.menu.findItem(IdRes.searchItem)?.actionView as? SearchView)?.setQuery(defaultQuery, true)
    }

    override fun hideContent() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinesSearchBinding =
        FragmentLinesSearchBinding::inflate

    /**
     * Every push from here down goes to both adapters, whether or not each is attached, so
     * switching lists never shows stale odds, status, scores or favorites.
     */
    override fun updateOdds(updateOddItems: List<UpdateOddItem>) {
        linesAdapter.updateOdds(updateOddItems)
        topItemsAdapter.updateOdds(updateOddItems)
    }

    override fun refreshLine(lineId: Long) {
        // A refresh request is carried out by expanding the line in each adapter.
        linesAdapter.expandLine(lineId)
        topItemsAdapter.expandLine(lineId)
    }

    override fun updateLineStatus(lineId: Long, active: Boolean, closed: Boolean, status: Int) {
        linesAdapter.updateLineStatus(lineId, active, closed, status)
        topItemsAdapter.updateLineStatus(lineId, active, closed, status)
    }

    override fun updateScore(eventId: Long, time: String?, score: String?, periodRes: Int?) {
        // The score push maps onto each adapter's match-info update, with time, score and period
        // passed through even when null.
        linesAdapter.updateMatchInfo(eventId, time, score, periodRes)
        topItemsAdapter.updateMatchInfo(eventId, time, score, periodRes)
    }

    override fun updateEventFavorite(eventId: Long, favorite: Boolean) {
        linesAdapter.updateLineFavorite(eventId, favorite)
        topItemsAdapter.updateLineFavorite(eventId, favorite)
    }

    override fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) {
        linesAdapter.updateSelectedOutcomes(selectedOutcomes)
        topItemsAdapter.updateSelectedOutcomes(selectedOutcomes)
    }

    override fun onSubCategoryFavoriteChanged(subCategoryId: Long, favorite: Boolean) {
        linesAdapter.updateSubCategoryFavorite(subCategoryId, favorite)
        topItemsAdapter.updateSubCategoryFavorite(subCategoryId, favorite)
    }
}
