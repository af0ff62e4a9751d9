/*
 * Favorite casino destination; instances with equal isQuaveRa, false by default, compare equal.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class FavoriteCasinoScreen(val isQuaveRa: Boolean = false) : NavigationScreen()
