/*
 * Navigation destination that carries a list of video URL strings.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class WalletVideoScreen(val urls: List<String>) : NavigationScreen()
