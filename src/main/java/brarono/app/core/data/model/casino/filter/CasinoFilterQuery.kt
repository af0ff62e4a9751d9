/*
 * Pairs a casino path with optional category, product-type and feature id filters, plus the filter
 * argument classes grouping them.
 */
package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterQuery

data class CasinoFilterQuery(
    val path: String,
    val categories: List<Long>?,
    val productTypes: List<String>?,
    val features: List<Long>?,
    override val filterGroupsTypes: List<Class<out FilterArg>>?
) : FilterQuery()
