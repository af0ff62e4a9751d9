/*
 * Passes favorite changes for outcome groups, subcategories and lines to the favorite repository,
 * and exposes its change streams as (id, in-favorites) pairs. For subcategories and lines, each
 * repository write is followed by a cyber-mode call on the shortcut listener.
 */
package interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import app.repository.CyberSettingsListener
import app.repository.FavoriteRepository

class FavoritesInteractorImpl(
    private val favoriteRepository: FavoriteRepository,
    private val shortcutRepository: CyberSettingsListener,
) : FavoritesInteractor {

    override fun observeOutcomeGroupFavorites(): Flow<Pair<Long, Boolean>> {
        return outcomeGroupFavorites
    }

    override suspend fun setOutcomeGroupFavorite(outcomeGroupId: Long, inFavorites: Boolean) {
        favoriteRepository.setOutcomeGroupFavorite(outcomeGroupId, inFavorites)
    }

    /**
     * Returns the repository's subcategory stream, which is held in the field named lineFavorites.
     */
    override fun observeSubCategoryFavorites(): Flow<Pair<Long, Boolean>> {
        return lineFavorites
    }

    /**
     * Returns the repository's line stream, which is held in the field named subCategoryFavorites.
     */
    override fun observeLineFavorites(): Flow<Pair<Long, Boolean>> {
        return subCategoryFavorites
    }

    override suspend fun setSubCategoryFavorite(subCategoryId: Long, inFavorites: Boolean, isCyber: Boolean) {
        favoriteRepository.setSubCategoryFavorite(subCategoryId, inFavorites)
        // The shortcut state is updated on the main thread
        withContext(Dispatchers.Main) {
            // Runs only after the repository write returns: removing a favorite calls
            // setCyberMode, adding one calls updateCyberMode.
            if (inFavorites.not()) shortcutRepository.setCyberMode(isCyber)
            else shortcutRepository.updateCyberMode(isCyber)
        }
    }

    override suspend fun setLineFavorite(lineId: Long, inFavorites: Boolean, isCyber: Boolean) {
        favoriteRepository.setLineFavorite(lineId, inFavorites)
        // The shortcut state is updated on the main thread
        withContext(Dispatchers.Main) {
            if (inFavorites.not()) shortcutRepository.setCyberMode(isCyber)
            else shortcutRepository.updateCyberMode(isCyber)
        }
    }

    /**
     * Each stream is fetched once, at construction, so every observe call returns the same Flow
     * instance.
     */
    private val outcomeGroupFavorites = favoriteRepository.observeOutcomeGroupFavorites()
    private val lineFavorites = favoriteRepository.observeSubCategoryFavorites()
    private val subCategoryFavorites = favoriteRepository.observeLineFavorites()
}
