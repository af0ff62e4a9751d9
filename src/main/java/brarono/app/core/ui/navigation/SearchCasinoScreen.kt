/*
 * Data class search screen whose arguments both have defaults, a null initialQuery and a false
 * isQuaveRa, so it can be built with no arguments.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class SearchCasinoScreen(
    val initialQuery: String? = null,
    val isQuaveRa: Boolean = false
) : NavigationScreen()
