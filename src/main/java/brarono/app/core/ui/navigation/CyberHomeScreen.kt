package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана Cyber.
 */
object CyberHomeScreen : NavigationScreen()
