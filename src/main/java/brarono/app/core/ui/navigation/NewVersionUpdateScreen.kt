/*
 * Singleton navigation target with no arguments; every use shares one instance.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

object NewVersionUpdateScreen : NavigationScreen()
