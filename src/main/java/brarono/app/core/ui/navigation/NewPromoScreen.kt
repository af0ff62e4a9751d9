/*
 * Destination identified by a promo name; equal names compare equal.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class NewPromoScreen(val name: String) : NavigationScreen()
