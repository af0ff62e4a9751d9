package app.repository

import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.sport.filter.SportFilterQuery

interface SportFilterRepository : FilterRepository {
    suspend fun getFilterGroup(query: SportFilterQuery): FilterGroup?

    suspend fun getLiveFilterGroup(query: SportFilterQuery): FilterGroup?

    /**
     * A null list is a separate case from an empty list, and the implementation decides how each
     * is treated.
     */
    suspend fun getFilterGroupBySuperCategories(query: SportFilterQuery, superCategoryIds: List<Long>?): FilterGroup?

    /**
     * Returns a group that needs no query.
     */
    suspend fun getDefaultFilterGroup(): FilterGroup?
}
