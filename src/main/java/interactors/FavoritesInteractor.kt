/*
 * Declares favourite setters and observation streams for outcome groups, sub-categories and lines;
 * each stream emits pairs of an id and a favourite flag.
 */
package interactors

import kotlinx.coroutines.flow.Flow

interface FavoritesInteractor {
    fun observeOutcomeGroupFavorites(): Flow<Pair<Long, Boolean>>
    suspend fun setOutcomeGroupFavorite(outcomeGroupId: Long, inFavorites: Boolean)

    fun observeSubCategoryFavorites(): Flow<Pair<Long, Boolean>>
    fun observeLineFavorites(): Flow<Pair<Long, Boolean>>
    suspend fun setSubCategoryFavorite(subCategoryId: Long, inFavorites: Boolean, isCyber: Boolean)
    suspend fun setLineFavorite(lineId: Long, inFavorites: Boolean, isCyber: Boolean)
}
