package app.screen

import app.filter.LiveCasinoFilterFragment
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

/**
 * Live casino filter screen; same shape as the casino one, with a live casino query.
 */
data class LiveCasinoFilterModuleScreen(
    val query: LiveCasinoFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper?
) : FragmentScreen<LiveCasinoFilterFragment> {
    override fun createFragment(): LiveCasinoFilterFragment {
        return LiveCasinoFilterFragment.newInstance(query, filterGroupType)
    }
}
