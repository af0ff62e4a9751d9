/*
 * Singleton navigation screen with no arguments; every navigation to it shares one instance.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

object TransferToFriendScreen : NavigationScreen()
