/*
 * Destination carrying the recoveryOrComplete flag; data-class equality compares only that flag.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class PasswordRecoveryScreen(val recoveryOrComplete: Boolean) : NavigationScreen()
