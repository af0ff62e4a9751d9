package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * Экспресс - буст.
 */
object ExpressBoosterScreen : NavigationScreen()
