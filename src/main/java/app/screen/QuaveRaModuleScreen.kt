package app.screen

import app.quavera.ui.QuaveRaFragment
import brarono.app.core.data.model.casino.filter.QuaveRaFiltersInfo

/**
 * Both the initial page and the filters info are optional and forwarded as nullable.
 */
data class QuaveRaModuleScreen(
    val initialPage: String?,
    val filtersInfo: QuaveRaFiltersInfo?
) : FragmentScreen<QuaveRaFragment> {
    override fun createFragment(): QuaveRaFragment {
        return QuaveRaFragment.createInstance(initialPage, filtersInfo)
    }
}
