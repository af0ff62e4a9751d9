/*
 * Declares a store of filter arguments kept per FilterQuery. Callers add, remove, replace or clear
 * arguments, read them, observe them as a Flow, and apply or reset filters.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

interface FilterRepository {

    fun addFilterArgs(query: FilterQuery, vararg filterArgs: FilterArg)
    fun removeFilterArgs(query: FilterQuery, vararg filterArgs: FilterArg)
    fun replaceFilterArgs(query: FilterQuery, filterArgs: List<FilterArg>?)
    fun clearFilter(query: FilterQuery)

    /**
     * A null filterGroupType is the default; how it narrows the result is left to the
     * implementation.
     */
    fun getFilterArgs(query: FilterQuery, filterGroupType: Class<out FilterArg>? = null): List<FilterArg>
    fun observeFilterArgs(query: FilterQuery): Flow<List<FilterArg>>

    fun applyFilter(query: FilterQuery, groupType: Class<out FilterArg>, needNotify: Boolean)
    fun resetFilter()
}
