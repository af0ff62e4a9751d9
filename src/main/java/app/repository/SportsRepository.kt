/*
 * Declares sport catalogue queries: sports, subcategories and several line-item listings that are
 * filtered, searched, paged or split by cyber mode, plus a web sport URL. Control methods set a
 * title, cyber mode and a sports toggle and clear a cache, while streams report cache updates,
 * reload events, loading and the selected sport type.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.sport.Sport
import brarono.app.core.data.model.sport.SubCategory
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.WebSportUrl

interface SportsRepository {
    suspend fun getSports(type: Int?, sportType: String? = null): List<Sport>
    suspend fun getSubCategories(type: Int?, superCategoryId: Long): List<SubCategory>
    /**
     * Only limit must be given; type is nullable and every other filter defaults to null, so
     * callers pass just the filters they need.
     */
    suspend fun getLineItems(
        type: Int?,
        sportIds: List<Long>? = null,
        superCategoryIds: List<Long>? = null,
        subCategoryIds: List<Long>? = null,
        sportType: String? = null,
        comingHours: Int? = null,
        hasStream: Boolean? = null,
        limit: Int,
        offset: Int? = null
    ): List<SubLineItem>

    suspend fun getAllLineItems(
        updateCache: Boolean
    ): List<SubLineItem>

    /**
     * Unlike getLineItems, limit is optional here too, and there is no sport id or sport type
     * filter.
     */
    suspend fun getTopLineItems(
        type: Int? = null,
        superCategoryIds: List<Long>? = null,
        subCategoryIds: List<Long>? = null,
        comingHours: Int? = null,
        hasStream: Boolean? = null,
        limit: Int? = null,
        offset: Int? = null
    ): List<SubLineItem>

    suspend fun searchLineItems(
        query: String,
        limit: Int
    ): List<SubLineItem>

    suspend fun getFeaturedLineItems(
        sportType: String?,
        limit: Int,
        offset: Int?
    ): List<SubLineItem>

    suspend fun getCyberLineItems(isCyber: Boolean): List<SubLineItem>
    suspend fun getWebSportUrl(name: String, mode: String, currency: String): WebSportUrl
    fun setTitle(title: String)
    fun clearCache()
    fun setCyberMode(isCyber: Boolean)
    fun setSportsEnabled(enabled: Boolean)
    fun getCacheUpdates(): Flow<Unit>
    fun getReloadEvents(): Flow<Unit>
    fun getLoadingState(): Flow<Boolean>
    fun getSelectedSportType(): Flow<String>
}
