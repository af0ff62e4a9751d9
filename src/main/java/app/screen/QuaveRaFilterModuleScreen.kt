package app.screen

import app.filter.QuaveRaFilterFragment
import brarono.app.core.data.model.casino.filter.QuaveRaFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

/**
 * Live casino filter screen; same shape as the casino one, with a live casino query.
 */
data class QuaveRaFilterModuleScreen(
    val query: QuaveRaFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper?
) : FragmentScreen<QuaveRaFilterFragment> {
    override fun createFragment(): QuaveRaFilterFragment {
        return QuaveRaFilterFragment.newInstance(query, filterGroupType)
    }
}
