/*
 * Defines a casino game screen that passes gameId and isDemo straight to
 * CasinoGameFragment.newInstance; as data-class properties, both values also decide equality.
 */
package app.screen

import casino.CasinoGameFragment

data class GameModuleScreen(private val gameId: Long, private val isDemo: Boolean) :
    FragmentScreen<CasinoGameFragment> {

    override fun createFragment() = CasinoGameFragment.newInstance(gameId, isDemo)
}
