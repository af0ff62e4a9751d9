/*
 * Singleton screen with no state; unlike the other screens here, it builds its fragment through a
 * create factory.
 */
package app.screen

import app.casino.mexicangames.MexicanGamesListFragment

data object MexicanGamesModuleScreen : FragmentScreen<MexicanGamesListFragment> {

    override fun createFragment(): MexicanGamesListFragment {
        return MexicanGamesListFragment.create()
    }
}
