package app.analytics

import app.navigation.NavigationHistory

/**
 * Reads the screens from [navigationHistory] at each call; an unknown screen is an empty name.
 */
class ScreenTrackerImpl(private val navigationHistory: NavigationHistory) : ScreenTracker {

    override val screenPath: String
        get() = navigationHistory.getCurrentScreen()?.simpleName.orEmpty()

    override val prevPath: String
        get() = navigationHistory.getPreviousScreen()?.simpleName.orEmpty()
}
