/*
 * Shows a searchable grid of casino games above a five-column grid of suggested words, with the
 * Moxy presenter, built from the fragment arguments, driving both. onViewReady wires the views and
 * forwards clicks, typed queries and back presses to the presenter, which answers through
 * showDefaultQuery, clearSearch and showSuggestions. searchView is a lateinit set in onViewReady,
 * so those methods and the suggestion callback rely on it having run first.
 */
package casino.search.ui

import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.words.list.WordsAdapter
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import io.monolith.feature.casino.games.list.search.databinding.FragmentSearchGamesListBinding
import io.monolith.feature.casino.games.list.search.presentation.SearchGamesListPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import android.view.LayoutInflater
import android.view.ViewGroup

class SearchGamesFragment :
    BaseGamesFragment<FragmentSearchGamesListBinding, BaseGamesPresenter<*>>(),
    SearchGamesView {

    companion object {

        /**
         * Both values go into the arguments bundle so they are still there when the fragment is
         * recreated; a null initialQuery is stored as null.
         */
        fun newInstance(initialQuery: String?, isQuaveRa: Boolean) =
            SearchGamesFragment().apply {
                arguments = bundleOf(
                    ARG_INITIAL_QUERY to initialQuery,
                    ARG_IS_LIVE_CASINO to isQuaveRa
                )
            }

        private const val ARG_INITIAL_QUERY = "initial_query"

        private const val ARG_IS_LIVE_CASINO = "is_live_casino"
    }

    private lateinit var searchView: SearchView

    /**
     * With no arguments both parameters are null; with arguments but no flag stored, getBoolean
     * falls back to false.
     */
    override val presenter: SearchGamesListPresenter by moxyPresenter {
        scope.get<SearchGamesListPresenter> {
            parametersOf(
                arguments?.getString(ARG_INITIAL_QUERY),
                arguments?.getBoolean(ARG_IS_LIVE_CASINO, false)
            )
        }
    }

    /**
     * Lazy because requireContext needs the fragment attached; each game action calls the matching
     * presenter method directly.
     */
    private val gamesAdapter: CasinoAdapter by lazy {
        CasinoAdapter(requireContext(), true).apply {
            onGameClickListener = presenter::onGameClick
            onGameDetailsClickListener = presenter::onDemoClick
            onProviderClickListener = presenter::onProviderClick
            onFavoriteChangedListener = presenter::onFavoriteClick
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    // Picking a suggested word runs it as the search query.
    private val suggestionsAdapter: WordsAdapter by lazy {
        WordsAdapter(requireContext()) { word ->
            presenter.onQueryChanged(word)
            // Writing the word into the field keeps the shown text matching the query just sent.
            searchView.setQuery(word, true)
        }
    }

    override val adapter
        get() = gamesAdapter

    override fun createBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentSearchGamesListBinding =
        FragmentSearchGamesListBinding::inflate

    /**
     * Sets up the shared list, progress and empty views, then builds searchView.
     */
    override fun onViewReady() {
        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.clEmptyTitle)
        // Tying the callback to this fragment's view lifecycle removes it when the view is
        // destroyed, so back presses then reach other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.navigationIcon)
            // The toolbar arrow uses dispatchBackPressed instead of calling the presenter
            // directly.
            setNavigationOnClickListener {
                this@SearchGamesFragment.dispatchBackPressed()
            }
        }
        searchView = binding.toolbar.createSearchView(
            onCloseSearchClick = { presenter.onSearchFocusChanged() },
            onSearchTextEntered = { presenter.onQueryChanged(it) }
        )
        with(binding.rvSearchResults) {
            layoutManager = GridLayoutManager(context, 5)
            this.adapter = suggestionsAdapter
        }
        // Clearing submits an empty query rather than only emptying the field.
        binding.btnClear.setOnClickListener { searchView.setQuery("", true) }
    }

    override fun showDefaultQuery(defaultQuery: String) {
        searchView.setQuery(defaultQuery, true)
    }

    /**
     * Only the games list is emptied; the suggestions stay as they were.
     */
    override fun clearSearch() {
        adapter.clearItems()
    }

    override fun showSuggestions(words: List<String>) {
        suggestionsAdapter.setWords(words)
    }
}
