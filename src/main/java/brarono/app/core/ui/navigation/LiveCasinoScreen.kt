/*
 * Screen destination; initialPage and filtersInfo default to null, so both may be omitted.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo

data class LiveCasinoScreen(
    val initialPage: String? = null,
    val filtersInfo: LiveCasinoFiltersInfo? = null,
) : NavigationScreen()
