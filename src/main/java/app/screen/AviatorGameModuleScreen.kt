/*
 * Defines a screen that builds AviatorGameFragment and passes the forceDemo flag unchanged to
 * newInstance.
 */
package app.screen

import app.games.mvp.AviatorGameFragment

data class AviatorGameModuleScreen(private val forceDemo: Boolean) :
    FragmentScreen<AviatorGameFragment> {

    override fun createFragment() = AviatorGameFragment.newInstance(forceDemo)
}
