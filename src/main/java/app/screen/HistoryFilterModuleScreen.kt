/*
 * Defines a screen that opens HistoryFilterFragment with a history filter query and an optional
 * filter group type, and passes both unchanged to newInstance.
 */
package app.screen

import app.filter.view.HistoryFilterFragment
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery

data class HistoryFilterModuleScreen(
    private val query: HistoryFilterQuery,
    private val filterGroupType: FilterGroupTypeWrapper?
) :
    FragmentScreen<HistoryFilterFragment> {

    override fun createFragment(): HistoryFilterFragment {
        return HistoryFilterFragment.newInstance(query, filterGroupType)
    }
}
