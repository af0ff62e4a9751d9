package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * Экран информации о турнире
 *
 * @param name название турнира
 */
data class CasinoTourneyDetailsScreen(
    val name: String,
) : NavigationScreen()
