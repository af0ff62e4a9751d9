/*
 * Navigation destination holding a path string and a fromDrawer flag, false by default.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class WebPromotionScreen(val path: String, val fromDrawer: Boolean = false) : NavigationScreen()
