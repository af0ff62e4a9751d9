package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

/**
 * Query for the live casino list, filtered by categories and tags; null lists are not applied.
 */
data class LiveCasinoFilterQuery(
    val path: String,
    val categories: List<Long>?,
    val tags: List<Long>?,
    override val filterGroupsTypes: List<Class<out FilterArg>>?
) : FilterQuery()
