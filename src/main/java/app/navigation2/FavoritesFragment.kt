/*
 * Hosts a tabbed favorites screen whose pager and tab strip follow view model state. The view
 * model is created with an initial tab id read from the fragment arguments. renderState turns
 * state changes into either a category adapter with custom tab views or an empty-state adapter.
 * SwitchToTab signals move the pager within whichever category adapter is installed. System back
 * goes to the view model, the toolbar icon calls dispatchBackPressed, and onDestroyView releases
 * the mediator and adapter.
 */
package app.navigation2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.categories.CategoryTabsAdapter
import app.categories.SingleTabAdapter
import app.coroutines.attachTabLayoutMediator
import app.coroutines.dispatchBackPressed
import app.coroutines.setFlingScaleMultiplier
import app.core.resources.ScoreIds
import casino.Layout2
import casino.binding.BonusItemBinding
import casino.binding.FragmentFavoritesBinding
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FavoritesFragment :
    BaseUiStateFragment<FragmentFavoritesBinding, FavoritesUiState, FavoritesContract, FavoritesViewModel>() {

    /**
     * requireArguments throws when no bundle is set, so the fragment must be created through
     * newInstance; a bundle without the key passes null to the view model.
     */
    override val viewModel: FavoritesViewModel by viewModel {
        val args = requireArguments().getString("initial_tab")
        parametersOf(args)
    }

    /**
     * Kept so onDestroyView can detach the tab strip from the pager; it stays null while only the
     * empty adapter has been shown.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentFavoritesBinding> =
        FragmentFavoritesBinding::inflate

    companion object {
        /**
         * Stores the id under the same key that the viewModel delegate reads.
         */
        fun newInstance(initialTabId: String): FavoritesFragment {
            return FavoritesFragment().apply {
                arguments = bundleOf("initial_tab" to initialTabId)
            }
        }
    }

    /**
     * Sets up back handling, the toolbar and pager settings only; adapters are installed later by
     * renderState.
     */
    override fun unbindUiState() = with(binding) {
        // Tied to the fragment's view lifecycle, so system back goes to the view model only while
        // this fragment's view is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClick()
        }

        toolbar.run {
            setNavigationIcon(DrawableRes.ic_back)
            setNavigationOnClickListener { onNavigationClick() }
            setTitle(ScoreIds.StringRes.favorites)
        }

        vpFavorites.run {
            setFlingScaleMultiplier()
        }
        // Keeps up to two pages on each side of the current one alive.
        binding.vpFavorites.offscreenPageLimit = 2
    }

    private fun onNavigationClick() = dispatchBackPressed()

    override fun handleSignal(uiSignal: FavoritesContract) {
        when (uiSignal) {
            is SwitchToTab -> selectTab(uiSignal.tab, uiSignal.animated)
        }
    }

    override fun renderState(prevUiState: FavoritesUiState?, uiState: FavoritesUiState) {
        // On the first render prevUiState is null, so any non-null showPages counts as a change; a
        // later null showPages leaves the current pages untouched.
        if (prevUiState?.showPages != uiState.showPages && uiState.showPages != null) {
            showPages(uiState.showPages)
        }
        // Fires on the first render or when the flag turns true; turning it back to false does
        // nothing here.
        if ((prevUiState == null || prevUiState.showEmptyPages != uiState.showEmptyPages) && uiState.showEmptyPages) {
            setupEmptyPagerAdapter()
        }
    }

    private fun showPages(showPages: ShowPages) = with(binding) {
        val pagesAdapter = vpFavorites.adapter as? CategoryTabsAdapter
        // An existing category adapter is updated in place, keeping the current mediator and tab
        // strip.
        if (pagesAdapter != null) {
            pagesAdapter.update(
                hasSportLines = showPages.hasSportLines,
                hasCyberLines = showPages.hasCyberLines,
                hasCasinoGames = showPages.hasCasinoGames,
                hasQuaveRaGames = showPages.hasQuaveRaGames,
                hasSpecialGames = showPages.hasSpecialCasinoGames,
            )
        } else {
            // Runs the first time category pages appear, or after the empty adapter replaced them:
            // a new adapter is built, the hidden tab strip is shown again and a mediator is
            // attached.
            val newAdapter = CategoryTabsAdapter(this@FavoritesFragment).apply {
                update(
                    hasSportLines = showPages.hasSportLines,
                    hasCyberLines = showPages.hasCyberLines,
                    hasCasinoGames = showPages.hasCasinoGames,
                    hasQuaveRaGames = showPages.hasQuaveRaGames,
                    hasSpecialGames = showPages.hasSpecialCasinoGames,
                )
            }
            tlFavorites.isVisible = true
            vpFavorites.adapter = newAdapter
            val inflater = LayoutInflater.from(requireContext())
            tabLayoutMediator = vpFavorites.attachTabLayoutMediator(tlFavorites) { tab, position ->
                val item = newAdapter.currentTabs[position]
                tab.customView =
                    inflater.inflate(Layout2.bonus_item, binding.tlFavorites, false)
                // customView was assigned just above, so the non-null assertion holds.
                BonusItemBinding.bind(tab.customView!!).let {
                    it.imageView.setImageResource(item.iconId)
                    it.textView.setText(item.titleId)
                }
            }
        }
    }

    private fun setupEmptyPagerAdapter() {
        // Hides the tab strip and swaps in the empty-state adapter, replacing any category
        // adapter.
        binding.tlFavorites.isGone = true
        binding.vpFavorites.adapter = SingleTabAdapter(this@FavoritesFragment)
    }

    private fun selectTab(tab: Tab, animated: Boolean) = with(binding) {
        // Does nothing if the empty-pages adapter is installed when a SwitchToTab signal arrives.
        val adapter = vpFavorites.adapter as? CategoryTabsAdapter ?: return@with
        // If the requested tab is not in currentTabs, indexOfFirst returns -1 and the pager falls
        // back to page 0.
        val tabIndex = adapter.currentTabs.indexOfFirst { it == tab }
        vpFavorites.setCurrentItem(if (tabIndex == -1) 0 else tabIndex, animated)
    }

    override fun onDestroyView() = with(binding) {
        // Stops the mediator from tracking the pager; done before super.onDestroyView because
        // binding is still read here.
        tabLayoutMediator?.detach()
        vpFavorites.adapter = null
        super.onDestroyView()
    }

}
