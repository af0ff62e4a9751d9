/*
 * Loads a page of casino games and the full provider list for a provider screen. Both calls first
 * read the user's currency from the inherited currency interactor. getGames passes paging and
 * filters to the repository, then runs the result through three inherited transforms in a fixed
 * order. Only the casino repository is kept here; the other dependencies go to the base class.
 */
package app.casino.providers

import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoProviders
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.UserSettingsRepository

class ProviderGamesListInteractor(
    private val casinoRepository: CasinoRepository2,
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener
) : BaseGamesListInteractor(
    bannersRepository,
    favoriteCasinoRepository,
    profileRepository,
    currencyInteractor,
    shortcutRepository
) {

    /**
     * page and limit are passed to the repository unchanged. Empty productTypes or providers lists
     * are forwarded as they are.
     */
    suspend fun getGames(
        page: Int,
        limit: Int,
        productTypes: List<String>,
        providers: List<Long>
    ): CasinoGames {
        // Currency is read before the request so that applyCurrency gets the same value for the
        // whole page.
        val userCurrency = currencyInteractor.getCurrency()
        // The result goes through applyFavoriteEnabled, then applyFavorites, then applyCurrency,
        // each taking the previous call's output.
        return casinoRepository.getGames(
                limit = limit,
                page = page,
                productTypes = productTypes,
                providers = providers,
            ).applyFavoriteEnabled()
        .applyFavorites()
        .applyCurrency(userCurrency)
    }

    /**
     * Uses no paging or filters. Only the user's currency goes to the repository.
     */
    suspend fun getAllProviders(): CasinoProviders {
        val userCurrency = currencyInteractor.getCurrency()
        return casinoRepository.getProviders(
            currency = userCurrency
        )
    }
}
