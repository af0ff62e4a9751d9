/*
 * Describes the casino favorites list. It reuses FavoritesFragment with a section key chosen by
 * one flag.
 */
package app.screen

import app.navigation2.FavoritesFragment

data class FavoriteCasinoModuleScreen(
    private val isQuaveRa: Boolean
) : FragmentScreen<FavoritesFragment> {
    /**
     * For example, isQuaveRa = true passes "live-casino" and false passes "casino".
     */
    override fun createFragment(): FavoritesFragment {
        return FavoritesFragment.newInstance(if (isQuaveRa) "live-casino" else "casino")
    }

    override fun toString(): String = "FavoriteCasinoModuleScreen(isQuaveRa=$isQuaveRa)"
}
