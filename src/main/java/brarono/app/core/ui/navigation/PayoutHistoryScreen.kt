/*
 * Argument-free singleton navigation target; every reference points at one instance.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

object PayoutHistoryScreen : NavigationScreen()
