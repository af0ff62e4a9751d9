package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана Киберспорта.
 *
 * @param lineType тип матчей.
 */
class CyberScreen(
    val lineType: Int = 2,
) : NavigationScreen()
