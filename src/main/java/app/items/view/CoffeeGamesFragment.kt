/*
 * Shows a casino games list screen and passes every adapter and toolbar event to the presenter.
 * The base fragment inflates the binding through createBindingInflater. onViewReady then sets up
 * the toolbar and hands over the recycler, progress bar and empty view. The adapter is built
 * lazily, so its listeners are attached to the presenter on first use.
 */
package app.items.view

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.bootstrap.ToolbarTitles
import app.core.viewmodel.DrawerController
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.coffee.databinding.FragmentRallaNiaListBinding
import io.monolith.feature.casino.games.list.coffee.presentation.CoffeeGamesListPresenter
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.moxyPresenter

class CoffeeGamesFragment :
    BaseGamesFragment<FragmentRallaNiaListBinding, BaseGamesPresenter<*>>(),
    CoffeeGamesView,
    DrawerController {
    /**
     * Always true and only passed into the CasinoAdapter constructor.
     */
    private val badgesEnabled = true

    // Presenter is resolved from the fragment's dependency scope
    override val presenter: CoffeeGamesListPresenter by moxyPresenter { scope.get() }

    /**
     * Built on first access because requireContext() throws before the fragment is attached. Each
     * listener is a bound reference, so reading adapter also creates the presenter.
     */
    override val adapter: CasinoAdapter by lazy {
        val casinoAdapter = CasinoAdapter(requireContext(), badgesEnabled)
        casinoAdapter.onGameClickListener = presenter::onGameClick
        casinoAdapter.onGameDetailsClickListener = presenter::onDemoClick
        casinoAdapter.onProviderClickListener = presenter::onProviderClick
        casinoAdapter.onFavoriteChangedListener = presenter::onFavoriteClick
        casinoAdapter.onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        casinoAdapter
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRallaNiaListBinding =
        FragmentRallaNiaListBinding::inflate

    override fun onViewReady() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(DrawableRes.drawerIcon)
        toolbar.setNavigationOnClickListener { onNavigationListener() }
        // Taps on the items of this menu reach onItemClick.
        toolbar.inflateMenu(ToolbarTitles.ralla_nia_menu)
        toolbar.setOnMenuItemClickListener { onItemClick(it) }
        // The base fragment receives these views here, so the binding must already exist.
        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.empty)
    }

    /**
     * Marks the coffee games entry as the current item in the navigation drawer.
     */
    override fun getSelectedDrawerItem(): DrawerItemId {
        return DrawerItemId.COFFEE_GAMES
    }

    private fun onNavigationListener() {
        presenter.onDrawerClicked()
    }

    private fun onItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.searchItem -> presenter.onSearchClick()
            IdRes.categoriesItem -> presenter.onCategoriesClick()
        }
        // Returns false for every item, including the two that are handled; any other id does
        // nothing.
        return false
    }

    companion object {
        /**
         * Takes no arguments, so the new fragment needs no bundle.
         */
        fun newInstance(): CoffeeGamesFragment =
            CoffeeGamesFragment()
    }
}
