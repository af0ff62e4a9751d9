/*
 * Destination holding an error code string; equal codes give equal instances.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class LauncherErrorScreen(val code: String) : NavigationScreen()
