package brarono.app.core.ui.navigation

import brarono.app.core.data.model.casino.filter.QuaveRaFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

data class QuaveRaFilterScreen(
    val query: QuaveRaFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null,
) : NavigationDialog()
