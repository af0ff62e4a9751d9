/*
 * Favorite lines destination; instances with equal isCyber, false by default, compare equal.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class FavoriteLinesScreen(val isCyber: Boolean = false) : NavigationScreen()
