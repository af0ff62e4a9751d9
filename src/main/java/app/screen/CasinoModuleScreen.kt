/*
 * Holds an optional initial page name and optional filters info, both nullable. createFragment
 * forwards both unchanged to CasinoFragment.newInstance.
 */
package app.screen

import casino.presentation.CasinoFragment
import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo

data class CasinoModuleScreen(
    val initialPage: String?,
    val filtersInfo: CasinoFiltersInfo?
) : FragmentScreen<CasinoFragment> {
    override fun createFragment(): CasinoFragment {
        return CasinoFragment.newInstance(initialPage, filtersInfo)
    }
}
