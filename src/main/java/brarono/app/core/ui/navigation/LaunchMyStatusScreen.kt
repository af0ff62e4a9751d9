/*
 * Data-class destination holding initialRegion; instances with equal regions compare equal.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class LaunchMyStatusScreen(val initialRegion: Int) : NavigationScreen()
