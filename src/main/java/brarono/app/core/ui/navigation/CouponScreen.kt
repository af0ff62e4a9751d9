package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] для экрана Купона.
 */
object CouponScreen : NavigationScreen()
