package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/** Argument-free destination: one shared instance serves every navigation to it. */
object ComboBonusScreen : NavigationScreen()
