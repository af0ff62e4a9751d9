/*
 * Shows casino categories as swipeable pages with tabs, plus one banner strip per category group
 * and a horizontal row of filter groups with a selected-count badge. unbindUiState wires the
 * toolbar, pager and filter list once. renderState then applies each new CasinoUiState against the
 * previous one: it rebuilds only the parts that changed and re-applies visibility on every pass.
 * Page changes and clicks go back to the view model, and SwitchToPage signals move the pager.
 * selectTab relies on setupPager having already installed a CasinoPagerAdapter, and tabMediator
 * must be detached before the adapter is replaced or the view is destroyed.
 */
package casino.presentation

import category.CasinoCategory
import android.os.Build
import android.os.Parcelable
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.bootstrap.ToolbarTitles
import app.core.viewmodel.DrawerController
import app.coroutines.attachTabLayoutMediator
import app.coroutines.setFlingScaleMultiplier
import app.filter.ui2.FilterGroupAdapter
import app.ui.itembinding.BadgeItemBinding
import app.ui.itembinding.DetailItemBinding
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.casino.main.casino.databinding.FragmentCasinoBinding
import tabs.CasinoPagerAdapter
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.filter.FilterGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CasinoFragment : BaseUiStateFragment<FragmentCasinoBinding, CasinoUiState, UiSignal, CasinoViewModel>(), DrawerController {

    /**
     * Reads back the two arguments stored by newInstance: the initial page name, which may be
     * null, and the optional filters info. Both are passed to the view model as parameters.
     */
    override val viewModel by viewModel<CasinoViewModel> {
        val bundle = requireArguments()
        // The typed getParcelable(String, Class) overload is only available from API 33
        val filtersInfo = (if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(FILTERS_INFO)
        } else {
            bundle.getParcelable(FILTERS_INFO, CasinoFiltersInfo::class.java)
        }) as CasinoFiltersInfo?
        parametersOf(requireArguments().getString(INITIAL_PAGE), filtersInfo)
    }

    /**
     * Created lazily on first use, so the view model references are resolved only once
     * setupFilters runs. A group click opens that group's screen, and a remove click reloads the
     * group.
     */
    private val filterAdapter by lazy {
        FilterGroupAdapter().apply {
            setOnItemClickListener(viewModel::openFilterGroupScreen)
            setOnRemoveClickListener(viewModel::loadFilterGroup)
        }
    }

    /**
     * Kept so that setupPager and onDestroyView can detach the previous mediator before the
     * adapter is swapped or the view goes away.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.CASINO
    override val bindingInflater get() = FragmentCasinoBinding::inflate

    /**
     * Only SwitchToPage is acted on. Any other UiSignal falls through the when and is ignored.
     */
    override fun handleSignal(uiSignal: UiSignal) {
        when (uiSignal) {
            is SwitchToPage -> selectTab(uiSignal.page, uiSignal.isAnimated)
        }
    }

    /**
     * Hides all three banner views up front. They stay hidden until updateBannerVisibility shows
     * the one that matches the selected tab and has content.
     */
    override fun unbindUiState() {
        setupToolbar()
        setupViewPager()
        setupFilters()

        binding.run {
            casinoBannerView.isGone = true
            fastGamesBannerView.isGone = true
            virtualSportBannerView.isGone = true
        }
    }

    /**
     * Clears both adapters before the base teardown, so the destroyed views stop referencing them.
     * The pager adapter holds this fragment.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        binding.vpAllGames.adapter = null
        binding.contentLayout.filterList.adapter = null
        super.onDestroyView()
    }

    /**
     * A null previous state (the first render) counts as changed. A null pages, banners or
     * filterGroups value is skipped, which leaves the earlier content on screen.
     */
    override fun renderState(prevUiState: CasinoUiState?, uiState: CasinoUiState) {
        if (prevUiState?.pages != uiState.pages) {
            uiState.pages?.let { setupPager(it) }
        }

        if (prevUiState?.banners != uiState.banners) {
            uiState.banners?.let { banners ->
                renderBanners(
                    casinoBanners = banners.casinoBanners,
                    fastGamesBanners = banners.fastGamesBanners,
                    virtualSportBanners = banners.virtualSportBanners
                )
            }
        }

        // Runs after renderBanners because hasBanners reads the banner views' current content.
        updateBannerVisibility(uiState.selectedTab)
        setFilterGroupsVisible(uiState.showFilterGroups)
        setLoadingVisible(uiState.showFilterShimmer)

        val prevFilters = prevUiState?.filterGroups
        val filters = uiState.filterGroups
        // For example, the first render with null filterGroups does nothing here. A later state
        // with a count of 2 fills the list and shows the badge with "2".
        if (prevFilters != filters && filters != null) {
            updateFilterGroups(filters.groupList, filters.count)
        }
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationIcon(DrawableRes.ic_navigation)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        toolbar.inflateMenu(ToolbarTitles.menu_casino)
        toolbar.setOnMenuItemClickListener(::onMenuItemClick)
    }

    private fun setupViewPager() = with(binding.vpAllGames) {
        // Keeps one neighbouring page on each side alive.
        offscreenPageLimit = 1
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The safe cast covers callbacks fired before setupPager has set an adapter.
                val pagerAdapter = adapter as? CasinoPagerAdapter
                pagerAdapter?.getTabAt(position)?.let { viewModel.selectTab(it) }
            }
        })
        setFlingScaleMultiplier()
    }

    private fun setupFilters() = with(binding.contentLayout) {
        filterButton.setOnClickListener(::onFilterButtonClick)
        filterList.itemAnimator = null
        filterList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        filterList.adapter = filterAdapter
    }

    private fun updateFilterGroups(groups: List<FilterGroup>, selectedCount: Int) = with(binding.contentLayout) {
        filterAdapter.updateItems(groups)
        // The badge hides at zero, though its text is still updated.
        cvBadge.isVisible = selectedCount > 0
        badgeCount.text = selectedCount.toString()
    }

    private fun setLoadingVisible(show: Boolean) {
        binding.contentLayout.loadingView.root.isVisible = show
    }

    private fun renderBanners(
        casinoBanners: BannersWithVersion,
        fastGamesBanners: BannersWithVersion,
        virtualSportBanners: BannersWithVersion
    ) = with(binding) {
        casinoBannerView.setBanners(casinoBanners.banners, casinoBanners.bannersVersion, viewModel::openUrl)
        fastGamesBannerView.setBanners(fastGamesBanners.banners, fastGamesBanners.bannersVersion, viewModel::openUrl)
        virtualSportBannerView.setBanners(virtualSportBanners.banners, virtualSportBanners.bannersVersion, viewModel::openUrl)
    }

    private fun setFilterGroupsVisible(show: Boolean) = with(binding) {
        contentLayout.vgFilterGroups.isVisible = show
        // The relayout is posted so the pager measures again after the filter row's visibility
        // change takes effect.
        vpAllGames.postIfAttached { vpAllGames.requestLayout() }
    }

    private fun onNavigationClick(view: View) {
        viewModel.goBack()
    }

    /**
     * Unknown item ids are ignored. Returning false reports the click as not consumed.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.item_favorites -> viewModel.openFavorites()
            IdRes.item_search -> viewModel.openSearch()
        }
        return false
    }

    private fun onFilterButtonClick(view: View) {
        viewModel.openFilters()
    }

    /**
     * Detaches the old mediator before installing the new adapter. Each tab gets a custom view.
     * Pages with a badge show the category title as the subtitle and the badge text on a
     * background tinted by the badge colour string; Color.parseColor throws on a string it cannot
     * parse. Pages without a badge show the icon and title only.
     */
    private fun setupPager(pages: List<CasinoCategory>) = with(binding) {
        tabMediator?.detach()
        val pagerAdapter = CasinoPagerAdapter(this@CasinoFragment, pages)
        vpAllGames.adapter = pagerAdapter

        val inflater = LayoutInflater.from(requireContext())
        tabMediator = vpAllGames.attachTabLayoutMediator(tlAllGames) { tab, position ->
            val page = pages[position]
            val badge = page.badge()
            if (badge != null) {
                val itemBinding = DetailItemBinding.inflate(inflater, tlAllGames, false)
                itemBinding.iconView.setImageResource(page.iconRes())
                itemBinding.subtitleView.setText(page.titleRes())
                itemBinding.titleView.setText(badge.text())
                itemBinding.titleView.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(badge.color())
                )
                // Gives each tab view the id that belongs to its page.
                itemBinding.root.id = page.viewId()
                tab.customView = itemBinding.root
            } else {
                val itemBinding = BadgeItemBinding.inflate(inflater, tlAllGames, false)
                itemBinding.iconView.setImageResource(page.iconRes())
                itemBinding.labelView.setText(page.titleRes())
                itemBinding.root.id = page.viewId()
                tab.customView = itemBinding.root
            }
        }
    }

    /**
     * Casino banners show on every tab except FAST_GAMES and VIRTUALS. The other two strips show
     * only on their own tab. All three also need loaded banners. For example, FAST_GAMES with
     * banners shows only fastGamesBannerView.
     */
    private fun updateBannerVisibility(tab: CasinoCategory) = with(binding) {
        casinoBannerView.isVisible = tab != CasinoCategory.FAST_GAMES && tab != CasinoCategory.VIRTUALS && casinoBannerView.hasBanners()
        fastGamesBannerView.isVisible = tab == CasinoCategory.FAST_GAMES && fastGamesBannerView.hasBanners()
        virtualSportBannerView.isVisible = tab == CasinoCategory.VIRTUALS && virtualSportBannerView.hasBanners()
    }

    private fun selectTab(tab: String, animated: Boolean) = with(binding) {
        val pagerAdapter = vpAllGames.adapter as CasinoPagerAdapter
        // Picks the last tab whose pageName matches, and falls back to index 0 when none matches.
        // With tabs [a, b, a], "a" gives 2 and "z" gives 0. The hard cast throws if pages have not
        // been rendered yet.
        val index = pagerAdapter.tabs.indexOfLast { it.pageName == tab }.takeIf { it >= 0 } ?: 0

        // The pager item and the tab selection are set together in the posted block.
        vpAllGames.postIfAttached {
            vpAllGames.setCurrentItem(index, animated)
            tlAllGames.getTabAt(index)?.select()
        }
    }

    companion object {
        private const val INITIAL_PAGE = "initial_page"
        private const val FILTERS_INFO = "filters_info"

        /**
         * Both values may be null. They are stored under the keys that the viewModel block reads.
         */
        fun newInstance(initialPage: String?, filtersInfo: CasinoFiltersInfo?): CasinoFragment {
            val fragment = CasinoFragment()
            fragment.arguments = bundleOf(INITIAL_PAGE to initialPage, FILTERS_INFO to filtersInfo)
            return fragment
        }
    }
}
