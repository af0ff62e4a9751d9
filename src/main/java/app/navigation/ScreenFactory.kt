/*
 * Builds a Cicerone screen for a NavigationScreen; the result may be null.
 */
package app.navigation

interface ScreenFactory {

    fun createScreen(navigationScreen: NavigationScreen): com.github.terrakok.cicerone.Screen?
}
