/*
 * Loads the date list when created and makes its third entry the initial date. Strip clicks and
 * pager swipes both go through selectDate. selectDate skips a repeated date, pushes the new date
 * with animation and starts a timer subscription for that date.
 */
package app.tourney.list

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.tourney.TourneysDateInfo
import tourney.list.interactor.TourneyListInteractor

class TourneyListViewModel(
    private val interactor: TourneyListInteractor,
    private val navigator: Navigator,
) : BaseViewModel<TourneyListUiState, Any>(TourneyListUiState()) {

    private var selectedDate: TourneysDateInfo? = null

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launchRequest(
            request = interactor::getTourneysDates,
            onSuccess = { dates -> updateUiOnce { it.copy(calendarDates = dates, date = dates.getOrNull(2)) } },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    private fun subscribeTimers(date: TourneysDateInfo) {
        // Each emission is paired with this date's start time, so the fragment can route it to the
        // matching page.
        viewModelScope.subscribeFlow(interactor.subscribeToTimer(date.dateStartTime), doAction = { startDates ->
            updateUiOnce { it.copy(statusesOfTourneys = Pair(date.dateStartTime, startDates)) }
        })
    }

    private fun selectDate(date: TourneysDateInfo) {
        // This check stops the pager callback, which fires again after a programmatic page change,
        // from re-emitting state or opening duplicate timer subscriptions.
        if (selectedDate != date) {
            selectedDate = date
            updateUiOnce {
                it.copy(
                    date = date,
                    scrollToSelectedDate = true,
                    pageAnimated = true,
                )
            }
            subscribeTimers(date)
        }
    }

    fun onDateClick(date: TourneysDateInfo) {
        selectDate(date)
    }

    fun onBackClick() {
        navigator.back()
    }

    fun onPageDateSelected(date: TourneysDateInfo) {
        selectDate(date)
    }
}
