/*
 * Navigation screen with no parameters, declared as a single shared object.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

object CoffeeGamesScreen : NavigationScreen()
