/*
 * Wraps a FilterRepository for one query type: edits, resets, reads and observation of filter args
 * are passed straight to the repository, and filter groups are built by calling the subclass's
 * loadFilterGroup. Subclasses must implement loadFilterGroup and may override groupsByType.
 * Without that override, provideRequestByChangedFilterGroup returns null. applySelection is the
 * helper subclasses use to mark selectable items from the args the repository holds for a query.
 */
package app.filter.common

import app.coroutines.mapAsync
import app.repository.FilterRepository
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterQuery
import brarono.app.core.data.model.filter.SelectableFilter

abstract class BaseFilterInteractor<T: FilterQuery>(
  protected val filterRepository: FilterRepository
) {

  // Group types to reload when the group of the key type changes
  protected open val groupsByType: HashMap<Class<out FilterArg>, List<Class<out FilterArg>>>? = null

  /**
   * The remove flag chooses between the repository's remove and add calls, and the spread operator
   * passes the array as varargs.
   */
  fun updateFilterArgs(query: T, args: Array<FilterArg>, remove: Boolean) {
    if (remove) filterRepository.removeFilterArgs(query, *args)
    else filterRepository.addFilterArgs(query, *args)
  }

  fun reset() {
    filterRepository.resetFilter()
  }

  fun clearFilterArgs(query: T, args: List<FilterArg>? = null) {
    filterRepository.replaceFilterArgs(query, args)
  }

  fun clearFilterArgsInGroup(query: T, groupType: Class<out FilterArg>, needNotify: Boolean = true) {
    filterRepository.applyFilter(query, groupType, needNotify)
  }

  abstract suspend fun loadFilterGroup(
    query: T,
    groupType: Class<out FilterArg>
  ): FilterGroup?

  protected fun FilterGroup.applySelection(query: T): FilterGroup {
    val savedArgs = filterRepository.getFilterArgs(query)
    for (filterItem in items) {
      if (filterItem is SelectableFilter) {
        filterItem.isSelected = savedArgs.contains(filterItem.arg)
      }
    }
    return this
  }

  /**
   * Null when the query declares no group types; otherwise every group is loaded through mapAsync,
   * and the types for which the subclass gives no group are left out.
   */
  suspend fun getAllFilterGroups(query: T): List<FilterGroup>? {
    return query.filterGroupsTypes?.mapAsync {
      loadFilterGroup(query, it)
    }?.filterNotNull()
  }

  fun getFilterArgs(query: T, filterGroupType: Class<out FilterArg>? = null): List<FilterArg> {
    return filterRepository.getFilterArgs(query, filterGroupType)
  }

  fun hasFilterArgs(query: T): Boolean {
    return filterRepository.getFilterArgs(query).isNotEmpty()
  }

  fun clearAll(query: T) {
    filterRepository.clearFilter(query)
  }

  suspend fun provideRequestByChangedFilterGroup(query: T, filterGroupType: Class<out FilterArg>): List<FilterGroup>? {
    // Returns null when no dependency map is overridden or the changed type has no entry.
    // Otherwise only the mapped group types are reloaded, and types for which no group is loaded
    // are dropped.
    val groupTypes = groupsByType?.get(filterGroupType) ?: return null
    return groupTypes.mapAsync { loadFilterGroup(query, it) }.filterNotNull()
  }

  fun observeFilterArgs(query: T): Flow<List<FilterArg>> {
    return filterRepository.observeFilterArgs(query)
  }
}
