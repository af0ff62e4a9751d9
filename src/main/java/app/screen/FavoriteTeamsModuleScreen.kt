/*
 * A single internal screen object whose createFragment returns FavoriteTeamsFragment.create() on
 * each call.
 */
package app.screen

import favoriteteams.FavoriteTeamsFragment

internal data object FavoriteTeamsModuleScreen : FragmentScreen<FavoriteTeamsFragment> {

    override fun createFragment() = FavoriteTeamsFragment.create()
}
