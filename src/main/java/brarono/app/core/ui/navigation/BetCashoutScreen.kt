package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана Кэшаут.
 */
object BetCashoutScreen : NavigationScreen()
