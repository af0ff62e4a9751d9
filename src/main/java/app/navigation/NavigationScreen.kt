package app.navigation

/**
 * A destination of the navigator; the screens themselves stand in brarono.app.core.ui.navigation.
 */
abstract class NavigationScreen
