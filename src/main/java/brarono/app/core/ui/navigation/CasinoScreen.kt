package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo

/**
 * Главная страница казино.
 *
 * @param initialPage начальная страница.
 * @param filtersInfo данные о прилетевших фильтрах.
 */
data class CasinoScreen(
    val initialPage: String? = null,
    val filtersInfo: CasinoFiltersInfo? = null,
) : NavigationScreen()
