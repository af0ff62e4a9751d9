/*
 * Data class screen pairing a name string with tourney details; both values take part in equality
 * and copy.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.tourney.SportTourneyDetails
import app.navigation.NavigationScreen

data class SportTourneyDetailsScreen(
    val name: String,
    val tourney: SportTourneyDetails
) : NavigationScreen()
