/*
 * Destination carrying a tourney name and path, compared by both values.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class LaunchSportTourneyDetailsScreen(val tourneyName: String, val path: String) : NavigationScreen()
