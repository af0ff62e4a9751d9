/*
 * Loads the favourite casino games for one product category and keeps only the games whose product
 * type belongs to that category. If nothing is left, it calls a category-specific shortcut action
 * on the main dispatcher. It then passes the result through the base class's favourite and
 * currency helpers. The constructor forwards every dependency to the base class, whose exposed
 * members are what this class uses.
 */
package casino.favorites

import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.ProductType
import product.ProductCategory
import app.repository.BannerRepository
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.UserSettingsRepository

class FavoriteGamesListInteractor(
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener
) :
    BaseGamesListInteractor(
        bannersRepository,
        favoriteCasinoRepository,
        profileRepository,
        currencyInteractor,
        shortcutRepository
    ) {

    suspend fun getFavoriteGames(mode: ProductCategory): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        // Reassigning games below acts on this copy rather than on the object the repository
        // returned.
        val games = favoriteCasinoRepository.getFavoriteGames(currency).copy()
        games.games = games.games
            .filter { game ->
                val productType = game.productTypeValue
                // In any mode other than SPECIAL, a game is kept only if its product type is in
                // that mode's list.
                when (mode) {
                    // Special mode also keeps games whose product type is not recognised
                    ProductCategory.SPECIAL -> mode.getProductTypes().contains(productType) ||
                            ProductType.fromType(productType?.type) == null
                    else -> mode.getProductTypes().contains(productType)
                }

            }
            .toMutableList()

        withContext(Dispatchers.Main) {
            // Only an empty filtered list triggers a shortcut, and categories without a branch
            // below do nothing.
            if (games.games.isEmpty()) {
                when (mode) {
                    ProductCategory.SPECIAL -> {
                        shortcutRepository.openSupport()
                    }
                    ProductCategory.CASINO -> {
                        shortcutRepository.openProfile()
                    }
                    ProductCategory.LIVE -> {
                        shortcutRepository.openHistory()
                    }
                    else -> {
                    }
                }
            }
        }

        // The same currency value used for the repository query is passed on, so the fetched games
        // and their displayed currency agree.
        return games
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

}
