/*
 * Declares per-id favorite setters for sub-categories, lines and outcome groups, plus one observer
 * flow per kind that emits pairs of id and whether it is now in favorites.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    suspend fun setSubCategoryFavorite(subCategoryId: Long, inFavorites: Boolean)
    suspend fun setLineFavorite(lineId: Long, inFavorites: Boolean)
    suspend fun setOutcomeGroupFavorite(outcomeGroupId: Long, inFavorites: Boolean)

    fun observeLineFavorites(): Flow<Pair<Long, Boolean>>
    fun observeSubCategoryFavorites(): Flow<Pair<Long, Boolean>>
    fun observeOutcomeGroupFavorites(): Flow<Pair<Long, Boolean>>
}
