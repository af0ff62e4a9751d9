/*
 * Navigation destination carrying a lang string; equal strings give equal instances.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class IpTelephoneScreen(val lang: String) : NavigationScreen()
