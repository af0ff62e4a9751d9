package brarono.app.core.ui.navigation

import brarono.app.core.data.model.tourney.RalviRoDetails
import app.navigation.NavigationScreen

/**
 * Data class, so equality covers both the name and the tourney details.
 */
data class RalviRoDetailsScreen(
    val name: String,
    val tourney: RalviRoDetails
) : NavigationScreen()
