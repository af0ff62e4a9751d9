/*
 * Screen passing an optional initial query and the isQuaveRa flag to
 * SearchGamesFragment.newInstance.
 */
package app.screen

import casino.search.ui.SearchGamesFragment

data class SearchCasinoModuleScreen(
    private val initialQuery: String?,
    private val isQuaveRa: Boolean
) : FragmentScreen<SearchGamesFragment> {

    override fun createFragment() = SearchGamesFragment.newInstance(initialQuery, isQuaveRa)
}
