/*
 * An argument-free screen object whose createFragment returns
 * FishingGamesListFragment.newInstance().
 */
package app.screen

import app.favorites.view.FishingGamesListFragment

data object FishingGamesModuleScreen : FragmentScreen<FishingGamesListFragment> {

    override fun createFragment() = FishingGamesListFragment.newInstance()
}
