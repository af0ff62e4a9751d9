/*
 * History filter dialog destination carrying the query and an optional filter group type, null by
 * default.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery

data class HistoryFilterScreen(
    val query: HistoryFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null,
) : NavigationDialog()
