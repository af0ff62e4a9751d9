/*
 * Shows a casino games list screen with a toolbar, a banner strip, a progress bar and an empty
 * view, and passes user clicks to the Moxy presenter. onViewReady sets up the toolbar and gives
 * the recycler, progress bar and empty view to the base fragment. The lazily built adapter sends
 * game, demo, provider, favorite and real-money clicks to presenter methods. Banners start hidden
 * and appear only once showBanners runs.
 */
package app.casino.mexicangames

import app.core.viewmodel.DrawerController
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.mexican.databinding.FragmentMexicanGamesListBinding
import io.monolith.feature.casino.games.list.mexican.presentation.MexicanGamesListPresenter
import io.monolith.feature.toolbar.Toolbar
import brarono.app.core.R
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.moxyPresenter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

class MexicanGamesListFragment : BaseGamesFragment<FragmentMexicanGamesListBinding, MexicanGamesListPresenter>(),
    MexicanGamesListView, DrawerController {

    companion object {
        fun create(): MexicanGamesListFragment {
            return MexicanGamesListFragment()
        }
    }

    private val showBadges = true

    /**
     * Moxy creates and keeps the presenter through this delegate, and the instance itself is taken
     * from scope.
     */
    override val presenter by moxyPresenter { scope.get<MexicanGamesListPresenter>() }

    /**
     * Lazy because requireContext throws until the fragment is attached, so the adapter must first
     * be read after attachment.
     */
    override val adapter by lazy {
        CasinoAdapter(requireContext(), showBadges).also {
            it.onGameClickListener = presenter::onGameClick
            it.onGameDetailsClickListener = presenter::onDemoClick
            it.onProviderClickListener = presenter::onProviderClick
            it.onFavoriteChangedListener = presenter::onFavoriteClick
            it.onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    /**
     * Tells the drawer to mark the MEXICAN entry as the current screen.
     */
    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.MEXICAN

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMexicanGamesListBinding =
        FragmentMexicanGamesListBinding::inflate

    override fun onViewReady() {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_toolbar_navigation)
            // The clicked view is ignored, and only the presenter is notified.
            setNavigationOnClickListener(::onNavigationClick)
            inflateMenu(R.menu.menu_games_toolbar)
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.empty)

        // Banners stay hidden until the presenter delivers them
        binding.casinoBannerView.visibility = View.GONE
    }

    override fun showBanners(casinoBanners: BannersWithVersion) = with(binding.casinoBannerView) {
        // The banner version goes with the banners, and banner clicks go straight to the
        // presenter.
        setBanners(casinoBanners.banners, casinoBanners.bannersVersion, presenter::onBannerClick)
        visibility = View.VISIBLE
    }

    private fun onNavigationClick(view: View?) {
        presenter.onNavigationIconClick()
    }

    /**
     * Actions handled by the presenter report the menu click as consumed; any other item
     * returns false.
     */
    private fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        R.id.menu_action_secondary -> {
            presenter.onSecondaryMenuActionClick(); true
        }
        R.id.menu_action_primary -> {
            presenter.onPrimaryMenuActionClick(); true
        }
        else -> false
    }

}
