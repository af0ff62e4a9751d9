package app.quavera.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.bootstrap.ToolbarTitles
import app.casino.categories.CasinoCategory
import app.coroutines.attachTabLayoutMediator
import app.coroutines.setFlingScaleMultiplier
import app.core.viewmodel.DrawerController
import app.filter.ui2.FilterGroupAdapter
import app.ui.itembinding.BadgeItemBinding
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.casino.main.quavera.databinding.FragmentQuaveRaBinding
import tabs.ui.LiveCasinoPagerAdapter
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.filter.FilterGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for the live casino section; it renders LiveCasinoUiState and reports itself as the
 * selected drawer item.
 */
class LiveCasinoFragment : BaseUiStateFragment<FragmentQuaveRaBinding, LiveCasinoUiState, LiveCasinoUiSignal, LiveCasinoViewModel>(), DrawerController {

    companion object {
        /**
         * Both arguments may be null; the view model receives them unchanged through Koin
         * parameters.
         */
        fun createInstance(
            initialPageKey: String?,
            filtersInfo: LiveCasinoFiltersInfo?
        ): LiveCasinoFragment {
            return LiveCasinoFragment().apply {
                arguments = bundleOf("initial_page" to initialPageKey, "filters_info" to filtersInfo)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuaveRaBinding
        get() = FragmentQuaveRaBinding::inflate

    /**
     * Parameter order is the initial page key first, then the filters info, matching the
     * parametersOf call below.
     */
    override val viewModel: LiveCasinoViewModel by viewModel {
        val arguments = requireArguments()
        parametersOf(
            requireArguments().getString("initial_page"),
            // getParcelable(String) is deprecated starting with API 33
            if (Build.VERSION.SDK_INT < 33) {
                @Suppress("DEPRECATION")
                arguments.getParcelable<LiveCasinoFiltersInfo>("filters_info")
            } else {
                arguments.getParcelable("filters_info", LiveCasinoFiltersInfo::class.java)
            }
        )
    }

    private var tabMediator: TabLayoutMediator? = null

    private val filterAdapter: FilterGroupAdapter by lazy {
        FilterGroupAdapter().apply {
            setOnItemClickListener(viewModel::openFilterGroupScreen)
            setOnRemoveClickListener(viewModel::applyFilterGroup)
        }
    }

    override fun unbindUiState() {
        with(binding) {
            toolbar.apply {
                setNavigationIcon(DrawableRes.navigationIcon)
                setNavigationOnClickListener(::onNavigationClick)
                inflateMenu(ToolbarTitles.menu)
                setOnMenuItemClickListener(::onMenuItemSelected)
            }
            // Keeps one page on each side alive, so neighbouring category pages are not rebuilt on
            // every swipe.
            vpAllGames.offscreenPageLimit = 1
            vpAllGames.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    // Tab selection flows from the pager to the view model; positions the adapter
                    // cannot map are ignored.
                    override fun onPageSelected(position: Int) {
                        (vpAllGames.adapter as? LiveCasinoPagerAdapter)
                            ?.getTab(position)
                            ?.let { viewModel.selectTab(it) }
                    }
                }
            )
            vpAllGames.setFlingScaleMultiplier()

            includedBar.apply {
                filterButton.setOnClickListener(::onFilterButtonClick)

                // With no item animator, filter chips update in place instead of animating on
                // every state change.
                rvFilterGroups.itemAnimator = null
                rvFilterGroups.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rvFilterGroups.adapter = filterAdapter
            }

            // Banners start hidden; updateBannerVisibility shows them only once the selected tab
            // is known and banners exist.
            liveCasinoBannerView.isVisible = false
            tvGamesBannerView.isVisible = false
        }
    }

    override fun renderState(prevUiState: LiveCasinoUiState?, uiState: LiveCasinoUiState) {
        // The pager is rebuilt only when the page list changes, because setupPager replaces the
        // adapter and reattaches the tab mediator.
        if (prevUiState?.pages != uiState.pages) {
            uiState.pages?.let(::setupPager)
        }

        if (prevUiState?.banners != uiState.banners) {
            uiState.banners?.let { (top, bottom) ->
                renderBanners(top, bottom)
            }
        }

        // This runs on every render, since banner content can arrive before or after the selected
        // tab changes.
        updateBannerVisibility(uiState.selectedTab)

        setFilterGroupsVisible(uiState.showFilterGroups)
        setPanelVisible(uiState.showFilterShimmer)

        // A null filter group pair leaves the previous chips and badge in place.
        if (prevUiState?.filterGroups != uiState.filterGroups) {
            uiState.filterGroups?.let { (groups, count) ->
                renderFilterGroups(groups, count)
            }
        }
    }

    override fun handleSignal(uiSignal: LiveCasinoUiSignal) {
        when (uiSignal) {
            is SwitchToPage -> {
                selectTab(uiSignal.page, uiSignal.isAnimated)
            }
        }
    }

    override fun getSelectedDrawerItem() = DrawerItemId.LIVE_CASINO

    override fun onDestroyView() {
        with(binding) {
            // The mediator is detached and adapters are cleared before super, while the binding is
            // still available, so the views do not hold the adapters after the view is gone.
            tabMediator?.detach()

            vpAllGames.adapter = null
            includedBar.rvFilterGroups.adapter = null
        }
        super.onDestroyView()
    }

    private fun setupPager(pages: List<CasinoCategory>) = with(binding) {
        vpAllGames.adapter = LiveCasinoPagerAdapter(this@LiveCasinoFragment, pages)

        val inflater = LayoutInflater.from(requireContext())

        // Each tab gets a custom badge view. The title comes from literal text when set, otherwise
        // from the string resource, and is empty when neither exists.
        tabMediator = vpAllGames.attachTabLayoutMediator(tlAllGames) { tab, position ->
            val page = pages[position]

            val tabBinding = BadgeItemBinding.inflate(inflater, tlAllGames, false).apply {
                iconView.setImageResource(page.iconId)
                labelView.text = page.tabTitle.resolvedTitle ?: page.tabTitle.titleId?.let { requireContext().getString(it) }.orEmpty()
                root.id = page.locatorId
            }

            tab.customView = tabBinding.root
        }
    }

    /**
     * Requires the pager adapter to be set already; the switch is ignored if no pages have been rendered.
     * An unknown page key falls back to the first tab.
     */
    private fun selectTab(page: String, isAnimated: Boolean) = with(binding) {
        val tabs = vpAllGames.adapter as? LiveCasinoPagerAdapter ?: return@with
        var index = tabs.tabs.indexOfLast { it.id == page }
        if (index < 0) {
            index = 0
        }

        // Posting defers the switch until the pager has laid out its pages, and only if it is
        // still attached.
        vpAllGames.postIfAttached {
            vpAllGames.setCurrentItem(index, isAnimated)
            tlAllGames.getTabAt(index)?.select()
        }
    }

    private fun renderBanners(liveCasinoBanners: BannersWithVersion, tvGamesBanners: BannersWithVersion) = with(binding) {
        liveCasinoBannerView.setBanners(
            banners = liveCasinoBanners.banners,
            bannersVersion = liveCasinoBanners.bannersVersion,
            onBannerClick = viewModel::openUrl
        )

        tvGamesBannerView.setBanners(
            banners = tvGamesBanners.banners,
            bannersVersion = tvGamesBanners.bannersVersion,
            onBannerClick = viewModel::openUrl
        )
    }

    /**
     * Only one banner strip is shown at a time: TV games shows the bottom strip, and every other
     * tab, including null, shows the top one, and only when it has banners.
     */
    private fun updateBannerVisibility(page: CasinoCategory?) = with(binding) {
        var isTopVisible = false
        var isBottomVisible = false

        when (page) {
            CasinoCategory.TV_GAMES -> isBottomVisible = tvGamesBannerView.hasBanners()
            else -> isTopVisible = liveCasinoBannerView.hasBanners()
        }

        liveCasinoBannerView.isVisible = isTopVisible
        tvGamesBannerView.isVisible = isBottomVisible
    }

    private fun renderFilterGroups(groups: List<FilterGroup>, count: Int) = with(binding.includedBar) {
        filterAdapter.updateItems(groups)
        // The count text is always set, but the badge is shown only for a positive count.
        cvBadge.isVisible = count > 0
        badgeText.text = "$count"
    }

    private fun setFilterGroupsVisible(isVisible: Boolean) = with(binding.includedBar) {
        vgFilterGroups.isVisible = isVisible
    }

    private fun setPanelVisible(isVisible: Boolean) = with(binding.includedBar) {
        filterShimmer.root.isVisible = isVisible
    }

    private fun onNavigationClick(v: View) {
        viewModel.goBack()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.search -> viewModel.openSearch()
            IdRes.favorites -> viewModel.openFavorites()
        }
        // Returning false means the toolbar does not mark the item as consumed.
        return false
    }

    private fun onFilterButtonClick(v: View) {
        viewModel.openFilterScreen()
    }

}
