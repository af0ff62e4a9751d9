/*
 * Data-class target, so equal gameId and isDemo values yield equal instances.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class PlayGameScreen(val gameId: Long, val isDemo: Boolean) : NavigationScreen()
