/*
 * Runs the casino screen's tab, banner and filter state. On creation it resets the filter args for
 * the starting tab and applies any passed filtersInfo. It then loads the recent-games flag and
 * three banner sets through one buildAsync5 call, and forwards each language emission as an
 * animated page switch. Selecting a tab rewrites selectedTab, which every filter query is built
 * from, then re-subscribes to that query's args and reloads its filter groups. Two job fields keep
 * only the latest subscriptions, so a new tab cancels the previous ones.
 */
package casino.presentation

import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler2
import app.casino.CasinoInteractor
import app.core.deeplink.DeepLinker
import app.coroutines.buildAsync5
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import casino.interactor.CasinoFilterInteractor
import category.CasinoCategory
import kotlinx.coroutines.Job
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.ui.navigation.CasinoFilterScreen
import brarono.app.core.ui.navigation.FavoriteCasinoScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import timber.log.Timber

/**
 * The starting selectedTab comes from CasinoCategory.from(initialPage), and every query built
 * before the first selectTab uses it.
 */
class CasinoViewModel(
    private val interactor: CasinoInteractor,
    private val filterInteractor: CasinoFilterInteractor,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler2,
    initialPage: String?,
    private val filtersInfo: CasinoFiltersInfo?,
) : BaseViewModel<CasinoUiState, UiSignal>(CasinoUiState(selectedTab = CasinoCategory.from(initialPage))) {

    /**
     * Bundles the four results of loadInitialData so doOnSuccess receives them as one value.
     */
    private data class InitialData(
        val hasRecentlyGames: Boolean,
        val casinoBanners: BannersWithVersion,
        val fastGamesBanners: BannersWithVersion,
        val virtualSportBanners: BannersWithVersion,
    )

    /**
     * Holds the current arg-flow subscription; selectTab cancels it before subscribing for the new
     * tab's query.
     */
    private var filterArgsJob: Job? = null
    /**
     * Cancelled before each new load, so a load started for an earlier tab or arg change is
     * stopped instead of finishing after the newer one.
     */
    private var filterGroupsJob: Job? = null

    /**
     * applyInitialFilters runs first so the starting tab's args are set before anything else uses
     * its query; filter groups are not loaded here, only after selectTab.
     */
    init {
        applyInitialFilters()
        loadInitialData()
        subscribeOnSwitchToTab()
    }

    private fun loadInitialData() {
        viewModelScope.subscribeAction(
            doAction = {
                buildAsync5(
                    interactor::hasRecentlyGames,
                    { interactor.getBanners(BannerPosition.Casino, BannerSection.Casino) },
                    { interactor.getBanners(BannerPosition.FastGames, BannerSection.FastGames) },
                    { interactor.getBanners(BannerPosition.VirtualSport, BannerSection.VirtualSport) },
                    { hasRecentlyGames, casinoBanners, fastGamesBanners, virtualSportBanners ->
                        InitialData(
                            hasRecentlyGames,
                            casinoBanners,
                            fastGamesBanners,
                            virtualSportBanners,
                        )
                    }
                )
            },
            doOnSuccess = { initialData ->
                // The recently played tab is only shown when there are recent games
                val pages = CasinoCategory.entries.filter {
                    // With hasRecentlyGames false the predicate fails only for RECENTLY, so every
                    // other entry stays in its declared order.
                    it != CasinoCategory.RECENTLY || initialData.hasRecentlyGames
                }.toList()
                updateUi {
                    // Pages must be in state before the SwitchToPage signal below, which moves to
                    // the current selectedTab without animation.
                    it.copy(
                        pages = pages,
                        banners = CasinoUiState.Banners(
                            casinoBanners = initialData.casinoBanners,
                            fastGamesBanners = initialData.fastGamesBanners,
                            virtualSportBanners = initialData.virtualSportBanners,
                        )
                    )
                }
                sendSignal(SwitchToPage(uiState.value.selectedTab.pageName, isAnimated = false))
            },
            attachLoaderHandler = true
        )
    }

    /**
     * showShimmer only sets the start state; doOnEnd clears the shimmer whatever the outcome.
     */
    private fun showFilterGroups(showShimmer: Boolean) {
        filterGroupsJob?.cancel()
        filterGroupsJob = viewModelScope.subscribeAction(
            doAction = { filterInteractor.getAllFilterGroups(buildFilterQuery()) },
            doOnError = { Timber.e(it) },
            doOnSuccess = {
                if (it.isNullOrEmpty()) {
                    // A null or empty result only hides the row; the previous filterGroups value
                    // stays in state.
                    updateUi { uiState -> uiState.copy(showFilterGroups = false) }
                } else {
                    // Counts groups with any selection, not selected filters: groups with 2, 0 and
                    // 1 selections give a count of 2.
                    val selectedFilterCount = it.count { filterGroup -> filterGroup.hasSelectedFilters() }
                    updateUi { uiState ->
                        uiState.copy(
                            showFilterGroups = true,
                            filterGroups = CasinoUiState.FilterGroups(
                                groupList = it,
                                count = selectedFilterCount,
                            )
                        )
                    }
                }
            },
            doOnStart = { updateUi { uiState -> uiState.copy(showFilterShimmer = showShimmer) } },
            doOnEnd = { updateUi { uiState -> uiState.copy(showFilterShimmer = false) } }
        )
    }

    /**
     * Each emission for the current query reloads the groups without shimmer, so arg changes made
     * elsewhere show up here.
     */
    private fun subscribeFilterArgsApplied() {
        filterArgsJob?.cancel()
        filterArgsJob = viewModelScope.subscribeFlow(
            flow = filterInteractor.observeFilterArgs(buildFilterQuery()),
            doAction = { showFilterGroups(showShimmer = false) }
        )
    }

    /**
     * The job is not stored, so this subscription lasts as long as viewModelScope; each emitted
     * value is used as the page name.
     */
    private fun subscribeOnSwitchToTab() {
        viewModelScope.subscribeFlow(
            flow = interactor.observeLanguage(),
            doAction = { sendSignal(SwitchToPage(it, isAnimated = true)) }
        )
    }

    /**
     * Rebuilt from uiState on every call, so anything called after selectTab targets the new tab.
     */
    private fun buildFilterQuery() = with(uiState.value.selectedTab) {
        CasinoFilterQuery(pageName, filterCategory, filterType, filterSource, filterSection)
    }

    /**
     * Any args already stored for the starting tab's query are dropped first, so only
     * filtersInfo's args remain.
     */
    private fun applyInitialFilters() {
        filterInteractor.clearFilterArgs(buildFilterQuery())
        if (filtersInfo != null) {
            // Every arg from filtersInfo is passed through as given.
            filterInteractor.updateFilterArgs(buildFilterQuery(), filtersInfo.mapToArgs(), remove = false)
        }
    }

    fun openFilters() {
        val arguments = CasinoFilterScreen(query = buildFilterQuery())
        navigator.openScreen(arguments)
    }

    fun openUrl(url: String) {
        deepLinker.openDeepLink(url)
    }

    /**
     * Passes the group type along with the current query, so the filter screen gets both.
     */
    fun openFilterGroupScreen(filterGroupType: Class<out FilterArg>) {
        val arguments = CasinoFilterScreen(
            query = buildFilterQuery(),
            filterGroupType = FilterGroupTypeWrapper(filterGroupType)
        )
        navigator.openScreen(arguments)
    }

    /**
     * Clears the given group's args for the current query; the groups reload only if the arg flow
     * from subscribeFilterArgsApplied emits.
     */
    fun loadFilterGroup(filterGroupType: Class<out FilterArg>) {
        filterInteractor.clearFilterArgsInGroup(buildFilterQuery(), filterGroupType)
    }

    fun openFavorites() {
        mixpanelApplicationEventHandler.trackFavoriteClick()
        navigator.navigateTo(FavoriteCasinoScreen())
    }

    fun openSearch() {
        mixpanelApplicationEventHandler.trackSearchClick()
        navigator.navigateTo(SearchCasinoScreen())
    }

    fun goBack() {
        navigator.back()
    }

    /**
     * State is updated first so both the new arg subscription and the group load build their query
     * from the new tab.
     */
    fun selectTab(tab: CasinoCategory) {
        updateUi { it.copy(selectedTab = tab) }
        subscribeFilterArgsApplied()
        showFilterGroups(showShimmer = true)
    }

    /**
     * Cancels both filter jobs before the base cleanup; the language subscription ends with
     * viewModelScope.
     */
    override fun onCleared() {
        filterArgsJob?.cancel()
        filterArgsJob = null
        filterGroupsJob?.cancel()
        filterGroupsJob = null
        super.onCleared()
    }
}
