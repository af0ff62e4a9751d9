package io.monolith.feature.history.presentation

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.filter.view2.DatePickerView
import app.history2.HistoryRepository
import app.navigation.Navigator
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import brarono.app.core.ui.navigation.HistoryFilterScreen
import brarono.app.core.ui.presentation.BasePresenter
import history.filter.BetRepository
import java.util.Calendar
import java.util.Date
import moxy.presenterScope

/**
 * "My bets": one history page per period tab, the filters of the tab in use with the number of
 * active ones, and for the PERIOD tab its start and end dates, picked so that the start never
 * passes the end.
 */
class MyBetsPresenter(
    private val historyRepository: HistoryRepository,
    private val betRepository: BetRepository,
    private val navigator: Navigator,
    private val initialTab: HistoryTab,
) : BasePresenter<DatePickerView>() {

    private var tab = initialTab

    private val query: HistoryFilterQuery
        get() = HistoryFilterQuery(tab.id)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.selectTab(initialTab, false)
        showTab()
        presenterScope.subscribeFlow(
            flow = historyRepository.observePeriodDates,
            doAction = { showDates() }
        )
    }

    private fun showTab() {
        // The date selector belongs to the PERIOD tab alone.
        viewState.setLoadingVisible(tab == HistoryTab.PERIOD)
        showDates()
        loadFilters()
    }

    private fun showDates() {
        viewState.showStartDate(historyRepository.getStartDateText())
        viewState.showEndDate(historyRepository.getEndDateText())
    }

    private fun loadFilters() {
        val current = query
        val loadedTab = tab
        presenterScope.launchSafely(
            block = { betRepository.getAllFilterGroups(current).orEmpty() },
            onSuccess = onSuccess@{ groups ->
                if (loadedTab != tab) return@onSuccess
                val active = betRepository.getFilterArgs(current).size
                viewState.setFilterVisible(groups.isNotEmpty())
                viewState.showFilterGroups(groups, active)
                viewState.setFilterApplyEnabled(active > 0)
            }
        )
    }

    fun onTabSelected(position: Int) {
        val selected = HistoryTab.fromPosition(position)
        if (selected == tab) return
        tab = selected
        showTab()
    }

    fun onFilterGroupClick(groupType: Class<out FilterArg>) {
        navigator.showNavigationDialog(HistoryFilterScreen(query, FilterGroupTypeWrapper(groupType)))
    }

    fun onFilterGroupRemoveClick(groupType: Class<out FilterArg>) {
        betRepository.clearFilterArgsInGroup(query, groupType)
        loadFilters()
    }

    /** Puts the period back to its default dates (the last 30 days up to today). */
    fun onClearDatesClicked() {
        historyRepository.getPeriodDates().apply { startDate = null; endDate = null }
        showDates()
    }

    /** Opens the picker on the date chosen so far (today when none), bounded by the other date. */
    fun onDateClicked(isStart: Boolean) {
        val dates = historyRepository.getPeriodDates()
        val calendar = Calendar.getInstance().apply {
            time = (if (isStart) dates.startDate else dates.endDate) ?: Date()
        }
        viewState.showDatePicker(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            isStart,
            dates.startDate?.time,
            dates.endDate?.time
        )
    }

    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int, isStart: Boolean) {
        val date = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }.time
        if (isStart) historyRepository.setStartDate(date) else historyRepository.setEndDate(date)
        showDates()
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }
}
