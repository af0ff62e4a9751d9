/*
 * Base fragment for live casino game lists: it inflates the shared recycler layout, hands its
 * list, progress bar and empty view to the base class, and lazily builds an adapter whose click
 * callbacks all forward to the presenter.
 */
package garvaria

import casino.adapter.CasinoAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import casino.games.ui.BaseGamesFragment
import casino.games.ui.GamesView
import io.monolith.feature.casino.games.list.common.databinding.FragmentCasinoGamesRecyclerBinding
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter

abstract class BaseLiveCasinoGamesFragment : BaseGamesFragment<FragmentCasinoGamesRecyclerBinding, BaseLiveCasinoGamesPresenter<*>>(), GamesView {

    /**
     * Built on first access, so the fragment must be attached by then, since requireContext()
     * throws otherwise.
     */
    override val adapter: CasinoAdapter by lazy {
        CasinoAdapter(requireContext(), favoritesEnabled).apply {
            onGameClickListener = presenter::onGameClick
            onGameDetailsClickListener = presenter::onDemoClick
            onProviderClickListener = presenter::onProviderClick
            onFavoriteChangedListener = presenter::onFavoriteClick
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    /**
     * Subclasses may override this; it is read only once, when the adapter is first built.
     */
    protected open val favoritesEnabled: Boolean = true

    override fun onViewReady() {
        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.empty)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoGamesRecyclerBinding {
        return FragmentCasinoGamesRecyclerBinding::inflate
    }
}
