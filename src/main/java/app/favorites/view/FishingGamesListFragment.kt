/*
 * Shows the fishing games list screen. onViewReady wires the toolbar's navigation, filter and
 * search actions to the Moxy presenter and passes the recycler, progress bar and empty view to the
 * inherited setters. The lazily built CasinoAdapter sends game, demo, provider, favorite and
 * real-money clicks to that same presenter. The drawer reports FISHING as its selected item.
 */
package app.favorites.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.bootstrap.ToolbarTitles
import app.core.viewmodel.DrawerController
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.fishing.databinding.FragmentFishingGamesListBinding
import io.monolith.feature.casino.games.list.fishing.presentation.FishingGamesListPresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.moxyPresenter

class FishingGamesListFragment :
    BaseGamesFragment<FragmentFishingGamesListBinding, FishingGamesListPresenter>(),
    FishingScreen,
    DrawerController {

    /**
     * Fixed at true and passed to CasinoAdapter, so this screen always asks for the real-money
     * badge.
     */
    private val isRealMoneyBadgeVisible = true

    /**
     * The moxyPresenter delegate resolves the presenter from `scope` on first access.
     */
    override val presenter: FishingGamesListPresenter by moxyPresenter {
        scope.get<FishingGamesListPresenter>()
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFishingGamesListBinding =
        FragmentFishingGamesListBinding::inflate

    override fun onViewReady() {
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.navigationIcon)
            setNavigationOnClickListener {
                presenter.onNavigationClick()
            }
            inflateMenu(ToolbarTitles.games_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    IdRes.filter -> presenter.onFilterClick()
                    IdRes.search -> presenter.onSearchClick()
                }
                // Returns false for every item, including filter and search, so the toolbar treats
                // each click as not consumed.
                false
            }
        }
        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.empty)
    }

    /**
     * Built on first access because it needs requireContext(), so it must not be read before the
     * fragment is attached. The method references bind to the presenter instance that exists when
     * the adapter is created.
     */
    override val adapter: CasinoAdapter by lazy {
        CasinoAdapter(requireContext(), isRealMoneyBadgeVisible).apply {
            onGameClickListener = presenter::onGameClick
            onGameDetailsClickListener = presenter::onDemoClick
            onProviderClickListener = presenter::onProviderClick
            onFavoriteChangedListener = presenter::onFavoriteClick
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.FISHING

    companion object {
        fun newInstance(): FishingGamesListFragment {
            return FishingGamesListFragment()
        }
    }
}
