/*
 * Defines a screen that opens ProviderGamesFragment for a list of ProviderInfo, passed whole to
 * newInstance; the list contents also decide data-class equality.
 */
package app.screen

import app.casino.view.ProviderGamesFragment
import brarono.app.core.data.model.casino.ProviderInfo

data class ProviderCasinoModuleScreen(
    private val providers: List<ProviderInfo>
) : FragmentScreen<ProviderGamesFragment> {

    override fun createFragment(): ProviderGamesFragment = ProviderGamesFragment.newInstance(providers)
}
