/*
 * Moxy view contract for the filter selector: AddToEndSingle methods keep only their latest call,
 * which is replayed when a view attaches, and scrollToFirstVisibleGroup runs just once.
 */
package filter.selector

import brarono.app.core.data.model.filter.FilterGroup
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LocalLoadingView

interface FilterSelectorView : MvpView, LocalLoadingView, ErrorView {
    @AddToEndSingle
    fun setScrollUpButtonVisible(show: Boolean)

    @AddToEndSingle
    fun setClearButtonVisible(show: Boolean)

    @OneExecution
    fun scrollToFirstVisibleGroup()

    @AddToEndSingle
    fun showFilterList(filters: List<FilterGroup>)

    @AddToEndSingle
    fun showFilterGroup(filter: FilterGroup)

    /**
     * With Skip, a dismiss issued while no view is attached is dropped, not replayed.
     */
    @Skip
    fun dismiss()

    @AddToEndSingle
    fun setFilterGroups(filterGroups: List<FilterGroup>)
}
