/*
 * Fetches a page of casino-type games for the given categories, priced in the user's currency. It
 * then runs the result through the base class's favorite-enabled, favorites and currency
 * decorators. A separate call stops the casino performance trace with a status.
 */
package casino2

import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.UserSettingsRepository
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoGames

class CasinoGamesInteractor(
    private val casinoRepository: CasinoRepository2,
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener
) : BaseGamesListInteractor(
    bannersRepository,
    favoriteCasinoRepository,
    profileRepository,
    currencyInteractor,
    shortcutRepository
) {

    suspend fun loadGames(page: Int, limit: Int, categories: List<Long>): CasinoGames {
        // The currency is read once and reused for both the request and applyCurrency, so the
        // prices and currency labels agree.
        val currency = currencyInteractor.getCurrency()
        // The product type is fixed to casino. The decorators run in order, favorite enabling
        // first, then marking favorites, then applying the currency.
        val games = casinoRepository.getGames(
            page = page,
            limit = limit,
            categories = categories,
            currency = currency,
            productTypes = listOf("casino")
        ).applyFavoriteEnabled().applyFavorites().applyCurrency(currency)
        return games
    }

    fun trackStatus(status: String) {
        // Stops the casino performance trace with the given status.
        firebasePerformanceRepository.stopCasinoTrace(status)
    }

}
