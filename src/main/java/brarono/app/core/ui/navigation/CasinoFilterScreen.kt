package brarono.app.core.ui.navigation

import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

/**
 * Экран фильтра казино.
 *
 * @param query набор данных для созданияем начаьных значений.
 * @param filterGroupType тип группы фильтров.
 */
data class CasinoFilterScreen(
    val query: CasinoFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper? = null,
) : NavigationDialog()
