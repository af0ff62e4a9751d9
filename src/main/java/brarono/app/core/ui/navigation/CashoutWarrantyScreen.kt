package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * Экран информации и настройки Гарантии кэшаута
 */
object CashoutWarrantyScreen : NavigationScreen()
