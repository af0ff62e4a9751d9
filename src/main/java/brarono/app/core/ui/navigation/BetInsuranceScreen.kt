package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана выбора щитка.
 */
object BetInsuranceScreen : NavigationScreen()
