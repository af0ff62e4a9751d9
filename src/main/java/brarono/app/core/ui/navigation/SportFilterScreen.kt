/*
 * Navigation dialog that requires a sport filter query, while the filter group type wrapper is
 * optional and defaults to null, so callers may leave it out.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SportFilterQuery

class SportFilterScreen(
    val query: SportFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null
) : NavigationDialog()
