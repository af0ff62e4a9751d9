package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class ValvaLixScreen(val code: String) : NavigationScreen()
