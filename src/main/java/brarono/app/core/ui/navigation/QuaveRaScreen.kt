package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.casino.filter.QuaveRaFiltersInfo

data class QuaveRaScreen(
    val initialPage: String? = null,
    val filtersInfo: QuaveRaFiltersInfo? = null,
) : NavigationScreen()
