/*
 * Match destination keyed by lineId; broadcast and widget flags default to false.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class MatchScreen(
    val lineId: Long,
    val openBroadcast: Boolean = false,
    val openWidget: Boolean = false,
) : NavigationScreen()
