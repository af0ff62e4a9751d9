/*
 * Moxy view contract for a date-range filter screen. Picker and tab commands run once; loading,
 * start date and end date keep only their latest value for a view that reattaches.
 */
package app.filter.view2

import app.core.viewmodel.FilterView
import io.monolith.feature.history.presentation.HistoryTab
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DatePickerView : MvpView, FilterView {
    @OneExecution
    fun showDatePicker(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        isStartDate: Boolean,
        startDate: Long?,
        endDate: Long?
    )

    @AddToEndSingle
    fun setLoadingVisible(show: Boolean)

    @OneExecution
    fun selectTab(tab: HistoryTab, animated: Boolean)

    @AddToEndSingle fun showStartDate(date: String)

    @AddToEndSingle fun showEndDate(date: String)
}
