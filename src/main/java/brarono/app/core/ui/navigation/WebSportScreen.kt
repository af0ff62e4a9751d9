/*
 * Navigation destination that carries a WebSportLaunch value to its screen.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.sport.WebSportLaunch

class WebSportScreen(val launch: WebSportLaunch) : NavigationScreen()
