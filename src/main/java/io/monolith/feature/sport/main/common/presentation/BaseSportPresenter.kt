package io.monolith.feature.sport.main.common.presentation

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.Sport
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import brarono.app.core.ui.navigation.EnableNotificationsScreen
import brarono.app.core.ui.navigation.SearchLinesScreen
import brarono.app.core.ui.navigation.SportFilterScreen
import brarono.app.core.ui.presentation.BasePresenter
import category.SportCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import moxy.presenterScope
import sport.SportInteractor
import sport.filter.SportFilterInteractor
import sport.main.ui.SportView

/**
 * A sport screen: the pre-match and live tabs (position 0 and 1), the strip of sports of the tab
 * in use with the lines of the chosen one below it, and the line filters. Subclasses say which
 * sports the strip lists.
 */
abstract class BaseSportPresenter<V : SportView>(
    protected val interactor: SportInteractor,
    private val filterInteractor: SportFilterInteractor,
    protected val navigator: Navigator,
    private val cyber: Boolean,
    lineType: Int,
    private val defaultSportId: Long,
) : BasePresenter<V>() {

    private var live = lineType == LIVE
    private var selected: SportCategory = SportCategory.Default()
    private var filtersShown = false

    /** The filter query of the list shown: the lines read their filters by its type (top, all or one sport). */
    private val query: SportFilterQuery
        get() = when (val category = selected) {
            is SportCategory.Item -> SportFilterQuery(SportFilterQuery.SPORT, live, category.item.id, cyber)
            is SportCategory.Default -> SportFilterQuery(if (cyber) SportFilterQuery.ALL else SportFilterQuery.TOP, live, null, cyber)
            else -> SportFilterQuery(SportFilterQuery.ALL, live, null, cyber)
        }

    /** The query whose applied filters the screen follows: the one of the list shown. */
    private val shownQuery = MutableStateFlow(query)

    protected abstract suspend fun loadSports(live: Boolean): List<Sport>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.logSportsEvent()
        viewState.selectTab(if (live) 1 else 0)
        loadCategories(forceNew = true)
        presenterScope.subscribeFlow(
            flow = interactor.observeStreamsAvailable(),
            doAction = { viewState.setRefreshEnabled(true) }
        )
        // The filter dialog, once closed, tells its query's observers; the lines shown follow.
        presenterScope.subscribeFlow(
            flow = shownQuery.flatMapLatest { filterInteractor.observeFilterArgs(it) },
            doAction = { loadFilters(); viewState.openCategory(selected, live, true) }
        )
    }

    private fun loadCategories(forceNew: Boolean) {
        val tabLive = live
        presenterScope.launchSafely(
            block = { loadSports(tabLive) },
            onSuccess = { sports ->
                val categories = listOf<SportCategory>(SportCategory.All()) + sports.map { SportCategory.Item(it) }
                // The sport the screen was opened for is chosen once it is listed.
                if (selected is SportCategory.Default && defaultSportId != -1L) {
                    categories.find { it is SportCategory.Item && it.item.id == defaultSportId }?.let { selected = it }
                }
                // A sport the new tab does not list falls back to all sports.
                if (selected !in categories) selected = SportCategory.Default()
                viewState.setCategories(categories, tabLive)
                viewState.onCategoryClick(selected)
                viewState.openCategory(selected, tabLive, forceNew)
                viewState.scrollToSelectedTab(false)
                loadFilters()
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideRefreshing() }
        )
    }

    private fun loadFilters() {
        val current = query
        shownQuery.value = current
        presenterScope.launchSafely(
            block = { filterInteractor.getAllFilterGroups(current).orEmpty() },
            onSuccess = { groups ->
                val active = filterInteractor.getFilterArgs(current).size
                viewState.showFilterGroups(groups, active)
                viewState.setFilterApplyEnabled(active > 0)
            }
        )
    }

    fun onTabSelected(position: Int) {
        val tabLive = position == 1
        if (tabLive == live) return
        live = tabLive
        loadCategories(forceNew = true)
    }

    fun onCategorySelected(category: SportCategory) {
        selected = category
        viewState.onCategoryClick(category)
        viewState.openCategory(category, live, true)
        viewState.scrollToSelectedTab(true)
        loadFilters()
    }

    fun onRefresh() {
        presenterScope.launchSafely(
            block = { interactor.refreshStreams() },
            onEnd = { loadCategories(forceNew = true) }
        )
    }

    fun onSearchClick() {
        navigator.navigateTo(SearchLinesScreen(cyber))
    }

    open fun onNotificationsClick() {
        navigator.showNavigationDialog(EnableNotificationsScreen())
    }

    fun onBackClick() {
        navigator.navigateBack()
    }

    fun onFilterClick() {
        navigator.showNavigationDialog(SportFilterScreen(query))
    }

    /** Shows or hides the row of filter groups. */
    fun onFilterToggle() {
        filtersShown = !filtersShown
        viewState.setFilterVisible(filtersShown)
    }

    fun onFilterGroupClick(groupType: Class<out FilterArg>) {
        navigator.showNavigationDialog(SportFilterScreen(query, FilterGroupTypeWrapper(groupType)))
    }

    fun onFilterGroupRemoveClick(groupType: Class<out FilterArg>) {
        // Applied at once: the filter query's observer (onFirstViewAttach) reloads the lines.
        filterInteractor.clearFilterArgsInGroup(query, groupType)
    }

    protected companion object {
        const val LIVE = 2
    }
}
