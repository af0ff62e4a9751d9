package app.screen

import app.quavera.ui.LiveCasinoFragment
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo

/**
 * Both the initial page and the filters info are optional and forwarded as nullable.
 */
data class LiveCasinoModuleScreen(
    val initialPage: String?,
    val filtersInfo: LiveCasinoFiltersInfo?
) : FragmentScreen<LiveCasinoFragment> {
    override fun createFragment(): LiveCasinoFragment {
        return LiveCasinoFragment.createInstance(initialPage, filtersInfo)
    }
}
