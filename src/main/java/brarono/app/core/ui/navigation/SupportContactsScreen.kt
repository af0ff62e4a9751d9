/*
 * Navigation screen with one flag, withDrawerButton, which is true when the caller omits it.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class SupportContactsScreen(
    val withDrawerButton: Boolean = true
) : NavigationScreen()
