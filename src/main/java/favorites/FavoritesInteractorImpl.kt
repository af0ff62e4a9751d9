/*
 * Answers whether favorites exist by delegating to the sports and favorite casino repositories,
 * and exposes their events as Unit signals. Casino checks first read the currency from
 * CurrencyInteractor, then fetch the favorites for that currency, then test each requested
 * category against the games' product types. The sport update flows are taken from the repository
 * once, at construction, and returned unchanged.
 */
package favorites

import app.repository.FavoriteCasinoRepository
import app.repository.SportsRepository
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.ProductType
import product.ProductCategory

class FavoritesInteractorImpl(
    private val sportRepository: SportsRepository,
    private val favoriteCasinoRepository: FavoriteCasinoRepository,
    private val currencyInteractor: CurrencyInteractor,
) : FavoritesInteractor {

    /**
     * Cold flow: each collector starts its own collection of the repository flow, drops pairs
     * whose second value is true and emits Unit for each remaining one.
     */
    private val favoriteUpdates = flow {
        favoriteCasinoRepository.getFavoriteGamesFlow()
            .filterNot { it.second }
            .collect {
                emit(Unit)
            }
    }

    private val sportUpdates = sportRepository.getReloadEvents()
    private val liveSportUpdates = sportRepository.getCacheUpdates()

    override fun observeFavoriteUpdates(): Flow<Unit> =
        favoriteUpdates

    override fun observeSportsUpdates(): Flow<Unit> =
        sportUpdates

    override fun observeLiveSportsUpdates(): Flow<Unit> =
        liveSportUpdates

    override suspend fun hasAnyFavoriteCasinoGames(
        modes: Array<ProductCategory>,
        updateCache: Boolean,
    ): Map<ProductCategory, Boolean> {
        val hasFavoritesResults = mutableMapOf<ProductCategory, Boolean>()
        val currency: String = currencyInteractor.getCurrency()
        val favoriteGames = favoriteCasinoRepository.getFavoriteGames(
            currency = currency,
            updateCache = updateCache
        )

        // One map entry per mode. Empty modes give an empty map, and a repeated mode just
        // overwrites its own entry.
        modes.forEach { mode ->
            hasFavoritesResults[mode] = favoriteGames.games.any { casinoGame: CasinoGame ->
                val productType: ProductType? = casinoGame.productTypeValue
                val productTypes = mode.getProductTypes()
                // SPECIAL also counts a game when ProductType.fromType returns null for its type
                // value.
                if (mode == ProductCategory.SPECIAL)
                    productTypes.contains(productType) || ProductType.fromType(productType?.type) == null
                else
                    productTypes.contains(productType)
            }

        }
        return hasFavoritesResults
    }

    override suspend fun hasAnyFavoriteLines(cyber: Boolean): Boolean {
        // Non-cyber lines are queried with a null mode. Any non-empty result counts as having
        // favorites.
        val mode = if (cyber) "cyber" else null
        val result = sportRepository.getFeaturedLineItems(mode, 1, 0)
        return result.isNotEmpty()
    }
}
