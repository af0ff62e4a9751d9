package app.quavera.ui

import app.analytics3.MixpanelEventHandler2
import app.casino.categories.CasinoCategory
import app.core.deeplink.DeepLinker
import androidx.lifecycle.viewModelScope
import app.coroutines.buildAsync7
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.quavera.LiveCasinoInteractor
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import kotlinx.coroutines.Job
import quavera.filter.LiveCasinoFilterInteractor
import logging.Logger
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.ui.navigation.FavoriteCasinoScreen
import brarono.app.core.ui.navigation.LiveCasinoFilterScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen

class LiveCasinoViewModel(
    private val interactor: LiveCasinoInteractor,
    private val filterInteractor: LiveCasinoFilterInteractor,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler2,
    initialPage: String?,
    private val filtersInfo: LiveCasinoFiltersInfo?
) : BaseViewModel<LiveCasinoUiState, LiveCasinoUiSignal>(
    initUi = LiveCasinoUiState(
        selectedTab = CasinoCategory.findByKey(initialPage.orEmpty())
    )
) {

    private var filterGroupsJob: Job? = null
    private var filterArgsJob: Job? = null

    init {
        // Order matters: initial filters are applied before any data or filter groups load, so the
        // first group load sees them.
        applyInitialFilters()
        loadInitialData()
        subscribeOnSwitchToTab()
    }

    private fun applyInitialFilters() {
        // Filters are cleared first so args left from an earlier screen do not leak in; the passed
        // args are then applied without triggering a filter run.
        filterInteractor.reset()
        filtersInfo?.let { filtersInfo ->
            val filterQuery = buildFilterQuery()
            val args = filtersInfo.mapToArgs()
            filterInteractor.updateFilterArgs(filterQuery, args, remove = false)
        }
    }

    private fun loadInitialData() {
        viewModelScope.subscribeAction(
            doAction = {
                buildAsync7(
                    interactor::getVipEnabled,
                    interactor::hasRecentlyGames,
                    interactor::getTurkeyLiveCasinoTabsOrder,
                    { interactor.getBanners(BannerPosition.QuaveRa, BannerSection.QuaveRa) },
                    { interactor.getBanners(BannerPosition.TvGames, BannerSection.TvGames) },
                    interactor::getTranslations,
                )
                { vipEnabled, hasRecentlyGames, isTurkey, liveCasinoBanners, tvGamesBanners, translations ->
                    InitialData(
                        vipEnabled, hasRecentlyGames, isTurkey,
                        liveCasinoBanners, tvGamesBanners, translations
                    )
                }
            },
            doOnSuccess = { initialData ->
                applyUiState {
                    copy(
                        banners = LiveCasinoUiState.Banners(initialData.liveCasinoBanners, initialData.tvGamesBanners),
                    )
                }
                updateTabs(initialData.isTurkeyOrder, initialData)
            },
            attachLoaderHandler = true
        )
    }

    private fun loadFilterGroups(showShimmer: Boolean) {
        // Cancelling the previous load keeps only the newest request's groups in the state;
        // without it two loads could finish out of order.
        filterGroupsJob?.cancel()
        filterGroupsJob = viewModelScope.subscribeAction(
            doAction = { filterInteractor.getAllFilterGroups(buildFilterQuery()).orEmpty() },
            doOnStart = { applyUiState { copy(showFilterShimmer = showShimmer) } },
            doOnEnd = { applyUiState { copy(showFilterShimmer = false) } },
            doOnSuccess = { filterGroups ->
                if (filterGroups.isEmpty()) {
                    // An empty result hides the group row instead of showing an empty one.
                    applyUiState { copy(showFilterGroups = false) }
                } else {
                    // Counts groups with at least one selection, not individual selected filters:
                    // two groups with three picks each give 2.
                    val selectedFiltersCount = filterGroups.count { it.hasSelectedFilters() }
                    applyUiState {
                        copy(
                            showFilterGroups = true,
                            filterGroups = LiveCasinoUiState.FilterGroups(
                                groupList = filterGroups,
                                count = selectedFiltersCount
                            )
                        )
                    }
                }
            },
            doOnError = {
                Logger.e(it)
            }
        )
    }

    // Tabs depend on the region order and on what the user has access to; titles come from translations
    private fun updateTabs(isTurkey: Boolean, initialData: InitialData) {
        // VIP is kept only when enabled and RECENTLY only when the user has recent games; every
        // other category always stays.
        val tabs = CasinoCategory.getOrderedValues(isTurkey)
            .filter { it != CasinoCategory.VIP || initialData.vipEnabled }
            .filter { it != CasinoCategory.RECENTLY || initialData.hasRecentlyGames }
            .onEach { tab ->
                tab.tabTitle.resolvedTitle = initialData.translations.getOrNull(tab.tabTitle.keyId)?.toString()
            }
        applyUiState { copy(pages = tabs) }
        // Sent after the pages are set, so the pager can jump to the tab from the initial page
        // without animation once it exists.
        sendSignal(SwitchToPage(uiState.value.selectedTab.id, isAnimated = false))
    }

    // Reloads the filter groups whenever filter args change for the current tab
    private fun subscribeFilterArgsApplied() {
        // Each tab has its own query, so the old subscription is dropped before observing args for
        // the newly selected tab; otherwise changes on a previous tab would keep reloading groups.
        filterArgsJob?.cancel()
        filterArgsJob = viewModelScope.subscribeFlow(
            flow = filterInteractor.observeFilterArgs(buildFilterQuery()),
            doAction = { loadFilterGroups(showShimmer = false) },
        )
    }

    private fun subscribeOnSwitchToTab() {
        viewModelScope.subscribeFlow(
            interactor.casinoFlow,
            doAction = {
                sendSignal(SwitchToPage(it, isAnimated = true))
            }
        )
    }

    private fun buildFilterQuery(): LiveCasinoFilterQuery {
        val tab = uiState.value.selectedTab
        return LiveCasinoFilterQuery(
            path = tab.id,
            categories = tab.categories,
            tags = tab.tags,
            filterGroupsTypes = tab.filterGroupsTypes
        )
    }

    fun openFilterScreen() {
        navigator.navigateTo(LiveCasinoFilterScreen(buildFilterQuery()))
    }

    fun openUrl(url: String) {
        deepLinker.deepLinkTo(url)
    }

    fun openFilterGroupScreen(filterGroupType: Class<out FilterArg>) {
        navigator.navigateTo(
            LiveCasinoFilterScreen(
                query = buildFilterQuery(),
                filterGroupType = FilterGroupTypeWrapper(filterGroupType)
            )
        )
    }

    fun applyFilterGroup(filterGroupType: Class<out FilterArg>) {
        filterInteractor.clearFilterArgsInGroup(buildFilterQuery(), filterGroupType)
    }

    fun openFavorites() {
        mixpanelApplicationEventHandler.trackFavoriteClick()
        navigator.navigateTo(FavoriteCasinoScreen(true))
    }

    fun openSearch() {
        mixpanelApplicationEventHandler.trackSearchClick()
        navigator.navigateTo(SearchCasinoScreen(isQuaveRa = true))
    }

    fun goBack() {
        navigator.back()
    }

    fun selectTab(tab: CasinoCategory) {
        // The selected tab is stored before the subscription and load, because both build their
        // query from the current state.
        applyUiState { copy(selectedTab = tab) }
        subscribeFilterArgsApplied()
        loadFilterGroups(showShimmer = true)
    }

    /**
     * Both jobs are cancelled and cleared so no load or subscription updates the state after
     * deactivation.
     */
    override fun deactivate() {
        filterArgsJob?.cancel()
        filterArgsJob = null
        filterGroupsJob?.cancel()
        filterGroupsJob = null

        super.deactivate()
    }

    /**
     * Holds the six results of the parallel initial load so tabs and banners are updated from one
     * complete set.
     */
    private data class InitialData(
        val vipEnabled: Boolean,
        val hasRecentlyGames: Boolean,
        val isTurkeyOrder: Boolean,
        val liveCasinoBanners: BannersWithVersion,
        val tvGamesBanners: BannersWithVersion,
        val translations: Translations
    )

}
