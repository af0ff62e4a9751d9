package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

/**
 * Keeps two maps per query: selected args are edited freely, applied args change only on
 * clearFilter, which emits the query to observers when the two differ.
 */
abstract class FilterArgRepository : FilterRepository {

    private val selectedArgs = hashMapOf<FilterQuery, MutableList<FilterArg>>()

    private val appliedArgs = hashMapOf<FilterQuery, List<FilterArg>>()

    /**
     * With one buffer slot, tryEmit does not suspend; an emission can be lost when the slot is
     * full and a collector is slow.
     */
    private val changes = MutableSharedFlow<FilterQuery>(extraBufferCapacity = 1)

    override fun clearFilter(query: FilterQuery) {
        val oldApplied = appliedArgs[query]
        val newSelected = selectedArgs[query]
        // Null and an empty list count as different here, so committing an empty selection for a
        // never-applied query still emits.
        if (oldApplied != newSelected) {
            if (newSelected.isNullOrEmpty()) {
                appliedArgs -= query
            } else {
                // Stores a copy, so later edits to the selected list do not change what was
                // applied.
                appliedArgs[query] = listOf(*newSelected.toTypedArray())
            }
            changes.tryEmit(query)
        }
    }

    override fun observeFilterArgs(query: FilterQuery): Flow<List<FilterArg>> {
        return changes
                .filter { it == query }
                .map { selectedArgs.getOrPut(query, ::arrayListOf).toList() }
    }

    override fun getFilterArgs(query: FilterQuery, filterGroupType: Class<out FilterArg>?): List<FilterArg> {
        // Returns the live list when no type is given, so callers can mutate the selection through
        // it.
        val args = selectedArgs.getOrPut(query, ::arrayListOf)
        return if (filterGroupType == null) {
            args
        } else {
            // Matches the exact runtime class; subclasses of filterGroupType are not included.
            args.filter { it.javaClass == filterGroupType }
        }
    }

    override fun addFilterArgs(query: FilterQuery, vararg args: FilterArg) {
        selectedArgs.getOrPut(query, ::arrayListOf).addAll(args)
    }

    override fun removeFilterArgs(query: FilterQuery, vararg args: FilterArg) {
        selectedArgs[query]?.removeAll(args.asList())
    }

    override fun applyFilter(
        query: FilterQuery,
        groupType: Class<out FilterArg>,
        needNotify: Boolean
    ) {
        // Without needNotify the removal stays unapplied until a later clearFilter.
        selectedArgs[query]?.removeAll { it.javaClass == groupType }
        if (needNotify) {
            clearFilter(query)
        }
    }

    // Removes the given args from the query, or drops the whole query when args is null.
    override fun replaceFilterArgs(query: FilterQuery, args: List<FilterArg>?) {
        if (args != null) {
            selectedArgs[query]?.removeAll(args)
        } else {
            selectedArgs -= query
        }
    }

    /**
     * Emits nothing, so observers keep their last value.
     */
    override fun resetFilter() {
        selectedArgs.clear()
        appliedArgs.clear()
    }
}
