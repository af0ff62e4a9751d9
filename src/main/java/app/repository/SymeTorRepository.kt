package app.repository

import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.sport.filter.SymeTorQuery

interface SymeTorRepository : FilterRepository {
    suspend fun getFilterGroup(query: SymeTorQuery): FilterGroup?

    suspend fun getLiveFilterGroup(query: SymeTorQuery): FilterGroup?

    /**
     * A null list is a separate case from an empty list, and the implementation decides how each
     * is treated.
     */
    suspend fun getFilterGroupBySuperCategories(query: SymeTorQuery, superCategoryIds: List<Long>?): FilterGroup?

    /**
     * Returns a group that needs no query.
     */
    suspend fun getDefaultFilterGroup(): FilterGroup?
}
