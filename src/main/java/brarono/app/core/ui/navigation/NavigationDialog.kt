package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/** A destination that the navigator shows as a dialog over the current screen. */
abstract class NavigationDialog : NavigationScreen()
