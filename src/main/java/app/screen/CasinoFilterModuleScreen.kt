/*
 * Describes a casino filter navigation target. createFragment passes the stored query and the
 * optional, nullable filter group type to CasinoFilterFragment.newInstance.
 */
package app.screen

import app.casino.filter.CasinoFilterFragment
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper

data class CasinoFilterModuleScreen(
    val query: CasinoFilterQuery,
    val filterGroupType: FilterGroupTypeWrapper?
) : FragmentScreen<CasinoFilterFragment> {
    override fun createFragment(): CasinoFilterFragment {
        return CasinoFilterFragment.newInstance(query, filterGroupType)
    }
}
