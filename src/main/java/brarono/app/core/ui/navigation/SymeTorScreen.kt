package brarono.app.core.ui.navigation

import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SymeTorQuery

/**
 * Dialog destination; filterGroupType defaults to null, so callers may pass only the query.
 */
class SymeTorScreen(
    val query: SymeTorQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null
) : NavigationDialog()
