package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class LaunchRalviRoDetailsScreen(val tourneyName: String, val path: String) : NavigationScreen()
