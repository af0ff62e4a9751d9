package app.repository

import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    suspend fun setSubCategoryFavorite(subCategoryId: Long, inFavorites: Boolean)
    suspend fun setLineFavorite(lineId: Long, inFavorites: Boolean)
    suspend fun setOutcomeGroupFavorite(outcomeGroupId: Long, inFavorites: Boolean)

    /**
     * Each flow emits pairs of an id and a favorite flag, one flow per setter above.
     */
    fun getLineFlow(): Flow<Pair<Long, Boolean>>
    fun getSubCategoryFlow(): Flow<Pair<Long, Boolean>>
    fun getOutcomeGroupFlow(): Flow<Pair<Long, Boolean>>
}
