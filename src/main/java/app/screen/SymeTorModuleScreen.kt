package app.screen

import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SymeTorQuery
import symetor.SymeTorFragment

/**
 * The filter group type is optional and passed through as given; query and filterGroupType
 * together decide equality, so same query with different group differs.
 */
data class SymeTorModuleScreen(
    private val query: SymeTorQuery,
    private val filterGroupType: FilterGroupTypeWrapper?
) : FragmentScreen<SymeTorFragment> {

    override fun createFragment() = SymeTorFragment.newInstance(query, filterGroupType)
}
