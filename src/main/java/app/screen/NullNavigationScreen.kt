package app.screen

import app.navigation.NavigationScreen
import app.navigation.ScreenFactory
import com.github.terrakok.cicerone.Screen

/**
 * A factory that never resolves a screen.
 */
class NullNavigationScreen : ScreenFactory {
    // Resolves no screen for any navigation target.
    override fun createScreen(navigationScreen: NavigationScreen): Screen? {
        // Callers must handle null for every target.
        return null
    }
}
