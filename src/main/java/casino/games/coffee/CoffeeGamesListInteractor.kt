/*
 * Loads casino games one page at a time and ends a performance trace with a status. getGames reads
 * the currency first because it feeds both the request and the final applyCurrency step.
 */
package casino.games.coffee

import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.UserSettingsRepository
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoGames

class CoffeeGamesListInteractor(
    private val casinoRepository: CasinoRepository2,
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener,
) : BaseGamesListInteractor(
    bannersRepository,
    favoriteCasinoRepository,
    profileRepository,
    currencyInteractor,
    shortcutRepository,
) {
    suspend fun getGames(page: Int, limit: Int, categories: List<Long>): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        // productTypes is fixed to casino, so only that product type is requested for the given
        // page, limit and categories.
        val newGames = casinoRepository.getGames(
            page,
            limit,
            categories = categories,
            currency = currency,
            productTypes = listOf("casino"),
        )
        // The three base-class steps run in this order on the fetched page, and the with block
        // just returns their result.
        return with(newGames.applyFavoriteEnabled().applyFavorites().applyCurrency(currency)) { this }
    }

    fun setStatus(status: String) {
        firebasePerformanceRepository.stopCasinoTrace(status)
    }
}
