/*
 * Describes the lines favorites list. It shares FavoritesFragment with the casino screen but
 * passes a different section key.
 */
package app.screen

import app.navigation2.FavoritesFragment

data class FavoriteLinesModuleScreen(
    private val isCyber: Boolean
) : FragmentScreen<FavoritesFragment> {
    /**
     * isCyber = true passes "cyber"; false passes "sport".
     */
    override fun createFragment(): FavoritesFragment {
        return FavoritesFragment.newInstance(if (isCyber) "cyber" else "sport")
    }

    override fun toString(): String = "FavoriteLinesModuleScreen(isCyber=$isCyber)"
}
