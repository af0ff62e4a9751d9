/*
 * Loads casino games for the search screen: popular recommended games, text search for games, and
 * text search for providers. Game results pass through the base class's favorite-enabled,
 * favorites and currency steps before being returned. Each of those calls uses the currency it
 * reads at the start. Provider search returns the repository result unchanged.
 */
package app.casino.search

import app.repository.CasinoRepository2
import app.repository.BannerRepository
import app.repository.FavoriteCasinoRepository
import app.repository.UserSettingsRepository
import app.repository.CyberSettingsListener
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.ProductType

class SearchGamesListInteractor(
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

    private companion object {
        /**
         * Product types used for provider search; game search uses these plus poker.
         */
        private val CASINO_TYPES = listOf(
            ProductType.CASINO.type,
            ProductType.FAST_GAMES.type,
            ProductType.VIRTUAL_SPORT.type,
            ProductType.LIVE_CASINO.type,
            ProductType.LIVE_GAMES.type,
            ProductType.SPECIAL.type
        )
        private val CASINO_TYPES_WITH_POKER = CASINO_TYPES + ProductType.POKER.type
    }

    /**
     * Delegates to the casino repository's resetCache.
     */
    fun clearCache() {
        casinoRepository.resetCache()
    }

    suspend fun getRecommendedGames(isQuaveRa: Boolean): CasinoGames {
        // Currency is read once so the request and applyCurrency use the same value.
        val currency = currencyInteractor.getCurrency()
        // When isQuaveRa is true the popular games request is limited to the live casino type;
        // otherwise null is passed as the filter.
        val consolidatedFilter = if (isQuaveRa) ProductType.LIVE_CASINO.type else null
        return casinoRepository.getPopularGames(currency, consolidatedFilter)
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

    suspend fun searchGames(text: String): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        // Game search includes poker, unlike provider search.
        return casinoRepository.searchGames(text, currency, CASINO_TYPES_WITH_POKER)
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

    suspend fun searchProviders(text: String): CasinoProviders {
        return casinoRepository.searchProviders(text, CASINO_TYPES)
    }
}
