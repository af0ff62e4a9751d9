/*
 * Moxy view for filter groups and their selected count, the apply button state and filter
 * visibility, with the last call of each method kept for replay.
 */
package app.core.viewmodel

import brarono.app.core.data.model.filter.FilterGroup
import moxy.viewstate.strategy.alias.AddToEndSingle

interface FilterView {

    @AddToEndSingle
    fun showFilterGroups(groups: List<FilterGroup>, selectedCount: Int)

    @AddToEndSingle
    fun setFilterApplyEnabled(show: Boolean)

    @AddToEndSingle
    fun setFilterVisible(show: Boolean)
}
