/*
 * Describes the poker game fragment. forceDemo is handed to its factory unchanged, and equal flags
 * give equal screens.
 */
package app.screen

import app.games.mvp.PokerGameFragment

data class PokerGameModuleScreen(
    private val forceDemo: Boolean
) : FragmentScreen<PokerGameFragment> {
    override fun createFragment(): PokerGameFragment = PokerGameFragment.newInstance(forceDemo)

    override fun toString(): String = "PokerGameModuleScreen(forceDemo=$forceDemo)"
}
