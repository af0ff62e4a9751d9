/*
 * Game destination: the game's id and whether it opens as demo.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class GameScreen(val gameId: Long, val isDemo: Boolean) : NavigationScreen()
