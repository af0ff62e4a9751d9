package app.navigation

/**
 * Sealed, so every screen type is declared in this module.
 */
sealed class NavigationScreen
