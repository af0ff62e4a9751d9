/*
 * Contract for checking whether favorite casino games or sport lines exist, and for observing
 * update signals that carry no data.
 */
package favorites

import kotlinx.coroutines.flow.Flow
import product.ProductCategory

interface FavoritesInteractor {

    fun observeFavoriteUpdates(): Flow<Unit>

    fun observeSportsUpdates(): Flow<Unit>

    fun observeLiveSportsUpdates(): Flow<Unit>

    /**
     * Returns one entry per requested category.
     */
    suspend fun hasAnyFavoriteCasinoGames(modes: Array<ProductCategory>, updateCache: Boolean = true): Map<ProductCategory, Boolean>

    suspend fun hasAnyFavoriteLines(cyber: Boolean): Boolean

}
