package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class MiriTixScreen(val lang: String) : NavigationScreen()
