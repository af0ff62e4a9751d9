/*
 * Dialog destination for a live casino filter query; filterGroupType may be omitted as null.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

data class LiveCasinoFilterScreen(
    val query: LiveCasinoFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null,
) : NavigationDialog()
