/*
 * Filter query holding an integer index plus its argument groups.
 */
package brarono.app.core.data.model.history.filter

import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

data class HistoryFilterQuery(
    val index: Int,
) : FilterQuery() {

    /**
     * Groups are origin arguments, then status arguments.
     */
    override val filterGroupsTypes: List<Class<out FilterArg>> = listOf(
        OriginFilterArg::class.java,
        StatusFilterArg::class.java
    )
}
