package app.screen

import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import symetor.SportFilterFragment

/**
 * Screen holding a sport filter query and an optional filter group type, both forwarded to
 * SportFilterFragment.newInstance; screens with equal arguments compare equal.
 */
data class SportFilterModuleScreen(
    private val query: SportFilterQuery,
    private val filterGroupType: FilterGroupTypeWrapper?
) : FragmentScreen<SportFilterFragment> {

    override fun createFragment() = SportFilterFragment.newInstance(query, filterGroupType)
}
