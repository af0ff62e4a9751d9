package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана отладки устройства.
 */
object DebugScreen : NavigationScreen()
