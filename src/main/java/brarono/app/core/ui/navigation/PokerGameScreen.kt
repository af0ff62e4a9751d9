/*
 * Navigation target whose only argument is a single forceDemo boolean flag.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class PokerGameScreen(val forceDemo: Boolean) : NavigationScreen()
